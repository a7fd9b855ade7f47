/*
 * Binds one mail row's texts and envelope colour and, on click, asks the view model to read the
 * mail currently bound; the listener is set once and reads mailItem on every click, so it follows
 * rebinding.
 */
package com.zalrozo.locale.feature.main.mail.list

import com.zalrozo.locale.core.ui.base.R
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.feature.main.mail.databinding.MailItemBinding
import com.zalrozo.locale.feature.main.mail.viewmodel.MailViewModel

class MailItemViewBinder(
    private val binding: MailItemBinding,
    private val viewModel: MailViewModel
) {
    private var mailItem: MailItem? = null

    init {
        binding.root.setOnSingleTimeClickListener {
            // Null before the first bind, so earlier clicks do nothing.
            mailItem?.let { viewModel.readMail(it.getNumericId()) }
        }
    }

    fun bind(mailItem: MailItem) {
        this.mailItem = mailItem
        binding.titleTextView.text = mailItem.title
        binding.descriptionTextView.text = mailItem.description

        // Both branches show the same envelope glyph; only the colour marks opened versus
        // unopened.
        if (mailItem.isOpened){
            binding.envelopeImageView.text = binding.root.resources.getString(R.string.font_awesome_envelope)
            binding.envelopeImageView.setTextColor(binding.root.resources.getColor(R.color.authGreyTextColor))
        } else {
            binding.envelopeImageView.text = binding.root.resources.getString(R.string.font_awesome_envelope)
            binding.envelopeImageView.setTextColor(binding.root.resources.getColor(R.color.alizarinColor))
        }
    }

}
