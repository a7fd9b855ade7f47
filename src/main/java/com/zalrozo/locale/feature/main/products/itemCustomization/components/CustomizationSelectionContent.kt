/*
 * Renders one customization category as a header, an optional selection counter, and the
 * category's items shown as a grid or a list according to its style. The selected count comes from
 * a handler supplied through a composition local, so callers must provide that handler higher in
 * the tree. Item taps go straight to the caller's callback, and no selection state is changed
 * here.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.main.products.itemCustomization.components.localComposition.ProductCustomizationHandler
import com.zalrozo.locale.feature.main.products.itemCustomization.components.models.CustomizationCategory
import com.zalrozo.locale.feature.main.products.itemCustomization.components.models.CustomizationItem
import com.zalrozo.locale.feature.main.products.itemCustomization.R

@Composable
fun CustomizationSelectionContent(
    category: CustomizationCategory,
    items: List<CustomizationItem>,
    onItemSelection: (CustomizationItem) -> Unit,
    modifier: Modifier = Modifier,
    artWorkPainter: Painter? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Uses the string resource when labelRes is set, otherwise the plain label, and an empty
        // string when both are null.
        CustomizationHeader(
            label = category.labelRes?.let { stringResource(it) } ?: category.label.orEmpty(),
            customizationSets = category.customizationSet,
            modifier = Modifier.padding(horizontal = 24.dp),
            artworkPainter = artWorkPainter
        )

        // currentOrThrow throws during composition if no handler is provided.
        val selectedGridItems = with(ProductCustomizationHandler) {
            LocalCustomizationHandler.currentOrThrow
        }.rememberSelectedFromCategory(category)

        // The counter appears only when both bounds are set. With 2 items selected and
        // maxSelection 5, the label is formatted with 2 and 5. minSelection is never displayed.
        if (category.minSelection != null && category.maxSelection != null) {
            Text(
                text = stringResource(R.string.products_item_customization_remaining_quantity_label, selectedGridItems.size, category.maxSelection),
                color = LocaleColor.Magenta,
                options = TextOptions(LocaleTextSize.XSmall, LocaleTextWeight.Semi)
            )
        }

        // Any style other than Grid or Listing shows no items.
        when (category.style) {
            CustomizationCategory.CategoryStyle.Grid -> {
                // Items of the other subtype are silently dropped, and the filter reruns only when
                // the items list changes.
                val gridItems = remember(items) { items.filterIsInstance<CustomizationItem.GridItem>() }
                GridSelectionContent(
                    items = gridItems,
                    onItemSelection = onItemSelection,
                    modifier = Modifier
                )
            }
            CustomizationCategory.CategoryStyle.Listing -> {
                val listingItems = remember(items) { items.filterIsInstance<CustomizationItem.ListingItem>() }
                ListingSelectionContent(
                    items = listingItems,
                    onItemSelection = onItemSelection,
                    modifier = Modifier
                )
            }
            else -> {}
        }
    }
}
