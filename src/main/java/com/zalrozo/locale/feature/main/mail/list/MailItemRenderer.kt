/*
 * Renders mail rows for the power adapter: createView inflates a row and stores a
 * MailItemViewBinder in the view's tag, and render takes that binder back to bind each item, so
 * render only works on views made by createView.
 */
package com.zalrozo.locale.feature.main.mail.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.main.mail.R
import com.zalrozo.locale.feature.main.mail.databinding.MailItemBinding
import com.zalrozo.locale.feature.main.mail.viewmodel.MailViewModel

import javax.inject.Inject

class MailItemRenderer
@Inject constructor(
    private val viewModel: MailViewModel
) :
    ItemRenderer<MailItem> {
    override fun layoutRes(): Int = R.layout.mail_item

    override fun createView(parent: ViewGroup): View {
        val binding = MailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val itemViewBinder =
            MailItemViewBinder(
                binding,
                viewModel
            )
        // One binder per row view, so rebinding reuses its click listener.
        binding.root.tag = itemViewBinder
        return binding.root
    }

    override fun render(itemView: View, item: MailItem) {
        (itemView.tag as MailItemViewBinder).bind(item)
    }
}
