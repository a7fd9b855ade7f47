/*
 * Writes a SectionTitleItem into its heading view: the title text and which portion labels are
 * visible.
 */
package com.zalrozo.locale.feature.product.customization.list

import androidx.core.view.isVisible

import com.zalrozo.locale.feature.product.customization.databinding.SectionTitleItemBinding

internal class SectionTitleItemViewBinder(private val binding: SectionTitleItemBinding) {

    fun bind(sectionTitleItem: SectionTitleItem) {
        binding.run {
            // Mandatory sections get a "Select " prefix, so title Sauce shows as "Select Sauce".
            titleTextView.text = "${if (sectionTitleItem.isMandatory) "Select " else ""}${sectionTitleItem.title}"
            // The container shows if either option is allowed; the left and right labels follow
            // allowPortion, and the extra label follows allowExtra.
            portionsLinearLayout.isVisible = sectionTitleItem.allowPortion || sectionTitleItem.allowExtra
            leftPortionTextView.isVisible = sectionTitleItem.allowPortion
            rightPortionTextView.isVisible = sectionTitleItem.allowPortion
            extraPortionTextView.isVisible = sectionTitleItem.allowExtra
        }
    }
}
