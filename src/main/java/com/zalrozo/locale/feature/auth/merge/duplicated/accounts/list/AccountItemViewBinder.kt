/*
 * Fills one account row from an AccountItem and wires its selection. bind loads the brand logo
 * through Coil, sets the name and email text, restores the checkbox from the view model, and
 * installs a click handler that toggles both the checkbox and the view model's selection.
 * getBrandLogo maps a brand code to a drawable.
 */
package com.zalrozo.locale.feature.auth.merge.duplicated.accounts.list

import android.graphics.drawable.Drawable

import coil.request.ImageRequest

import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.R
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.databinding.AccountItemBinding
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.viewmodel.MergeDuplicatedAccountsViewModel

internal class AccountItemViewBinder(
    private val binding: AccountItemBinding,
    private val viewModel: MergeDuplicatedAccountsViewModel
) {

    fun bind(item: AccountItem) {
        binding.brandImageView.apply {
            // The drawable from getBrandLogo is the request data, loaded asynchronously into this
            // image view by the shared Coil loader.
            coil.Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context).data(getBrandLogo(item.brandName)).target(this)
                    .build()
            )
        }
        binding.userNameTextView.text = item.name
        binding.userEmailTextView.text = item.email
        // Set from the view model's selection, so a recycled or rebuilt row shows its own account.
        binding.checkBox.isChecked = viewModel.isAccountSelected(item.accountId)
        binding.root.setOnSingleTimeClickListener {
            // The checkbox flips locally in step with onSelectAccount, which toggles the id in the
            // view model's selection.
            binding.checkBox.isChecked = !binding.checkBox.isChecked
            viewModel.onSelectAccount(item.accountId)
        }
    }

    /**
     * Maps a short brand code to its logo: "sj" gives saladjar_logo. Any unmatched code falls back
     * to freedom_logo, the same as "fp".
     */
    fun getBrandLogo(brandName:String):Drawable {
        return when (brandName) {
            "cy" -> {
                binding.root.resources.getDrawable(R.drawable.coco_yogo_logo)
            }
            "fp" -> {
                binding.root.resources.getDrawable(R.drawable.freedom_logo)
            }
            "sj" -> {
                binding.root.resources.getDrawable(R.drawable.saladjar_logo)
            }
            "wfp" -> {
                binding.root.resources.getDrawable(R.drawable.wildflower_logo)
            }
            else -> {
                binding.root.resources.getDrawable(R.drawable.freedom_logo)
            }
        }
    }
}
