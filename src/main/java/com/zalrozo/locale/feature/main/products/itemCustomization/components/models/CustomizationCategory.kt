/*
 * Models one group of customization options for a product item. It covers how the group is
 * labeled, through a raw string, a string resource or both, each null by default. It sets the
 * selection rules: single or multiple, mandatory or not, and optional min and max counts. It also
 * picks a layout style and a set of extra actions, where each action pairs a string resource with
 * a design-system icon.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization.components.models

import androidx.annotation.StringRes
import com.zalrozo.designSystem.core.coreComponents.icon.EndMoonHalf
import com.zalrozo.designSystem.core.coreComponents.icon.LocaleIcon
import com.zalrozo.designSystem.core.coreComponents.icon.PlusCircle
import com.zalrozo.designSystem.core.coreComponents.icon.RotateLeft
import com.zalrozo.designSystem.core.coreComponents.icon.StartMoonHalf
import com.zalrozo.locale.feature.main.products.itemCustomization.R

/**
 * Nothing here checks that exactly one label source is given, or that minSelection and
 * maxSelection agree with each other or with isSingleSelection. Callers decide how these combine.
 */
data class CustomizationCategory(
    val id: Int,
    val label: String? = null,
    @StringRes val labelRes: Int? = null,
    val isSingleSelection: Boolean,
    val isMandatorySelection: Boolean,
    val maxSelection: Int?,
    val minSelection: Int?,
    val style: CategoryStyle,
    val customizationSet: Set<CustomizationSet>
) {
    /**
     * Layout for the category's options, either rows or tiles.
     */
    enum class CategoryStyle {
        Listing,
        Grid
    }

    /**
     * Each entry holds its string resource and icon. Because the category keeps entries in a Set,
     * each one appears at most once per category.
     */
    enum class CustomizationSet(
        @StringRes val labelRes: Int,
        val icon: LocaleIcon
    ) {
        Undo(
            labelRes = R.string.products_item_customization_undo,
            icon = RotateLeft
        ),
        LeftHalf(
            labelRes = R.string.products_item_customization_left_half,
            icon = StartMoonHalf
        ),
        RightHalf(
            labelRes = R.string.products_item_customization_right_half,
            icon = EndMoonHalf
        ),
        Extra(
            labelRes = R.string.products_item_customization_extra,
            icon = PlusCircle
        ),
    }
}
