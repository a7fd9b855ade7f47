/*
 * Renders AccountItem rows. createView inflates the row binding and stores an
 * AccountItemViewBinder, sharing the injected view model, in the root view's tag. render later
 * reads that tag back and binds the item, so each row view keeps one binder across reuses.
 */
package com.zalrozo.locale.feature.auth.merge.duplicated.accounts.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.R
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.databinding.AccountItemBinding
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.viewmodel.MergeDuplicatedAccountsViewModel

import javax.inject.Inject

internal class AccountItemRenderer @Inject constructor(
    private val viewModel: MergeDuplicatedAccountsViewModel
) : ItemRenderer<AccountItem> {

    override fun layoutRes(): Int = R.layout.merge_accounts_button

    override fun createView(parent: ViewGroup): View {
        val binding =
            AccountItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val binder = AccountItemViewBinder(binding, viewModel)
        // render relies on this tag, so a view not made by createView would fail the cast in
        // render.
        binding.root.tag = binder

        return binding.root
    }

    override fun render(itemView: View, item: AccountItem) {
        val binder = (itemView.tag as AccountItemViewBinder)
        binder.bind(item)
    }
}
