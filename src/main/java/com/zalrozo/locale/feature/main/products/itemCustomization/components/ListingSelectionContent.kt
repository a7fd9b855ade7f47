/*
 * Renders a vertical list of selectable customization items. Each row shows a check mark when its
 * item is selected, an optional chef's-choice badge, and a quantity counter for selected items
 * that allow quantity. ListingSelectionContent reads selection from the customization handler
 * supplied through a composition local and passes taps up to the caller. Each row's counter writes
 * quantity changes back to that same handler. The handler must be provided above these
 * composables, because both look it up with currentOrThrow.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.components.counter.Counter
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.main.products.itemCustomization.components.localComposition.ProductCustomizationHandler
import com.zalrozo.locale.feature.main.products.itemCustomization.components.models.CustomizationItem

import compose.icons.FeatherIcons
import compose.icons.feathericons.Check

@Composable
fun ListingSelectionContent(
    items: List<CustomizationItem.ListingItem>,
    onItemSelection: (CustomizationItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // currentOrThrow makes composition fail here when no handler has been provided, rather than
    // showing a list with nothing selected.
    val customizationHandler = with(ProductCustomizationHandler) { LocalCustomizationHandler.currentOrThrow }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An item counts as selected when it is a key in selectedItems, so selection depends on
        // the item's equality. A tap only calls onItemSelection, which leaves adding or removing
        // the item to the caller.
        items.forEach { item ->
            ListingSelectionItem(
                item = item,
                isSelected = customizationHandler.selectedItems.keys.contains(item),
                onClicked = { onItemSelection(item) },
                modifier = Modifier.padding(vertical = 8.dp),
            )
        }
    }
}

@Composable
private fun ListingSelectionItem(
    item: CustomizationItem.ListingItem,
    isSelected: Boolean,
    onClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .clickable(
                onClick = { onClicked() },
            )
            .heightIn(min = 40.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Selection indicator
        Spacer(modifier = Modifier.width(24.dp))
        // The check mark is composed only while the item is selected, and it follows the fixed
        // 24dp leading spacer.
        AnimatedVisibility(
            visible = isSelected,
        ) {
            Icon(
                FeatherIcons.Check,
                contentDescription = "Check",
                modifier = Modifier
                    .size(14.dp),
            )
        }
        // weight(1f) gives the name all remaining row width, which pushes the badge and the
        // counter to the end of the row.
        Text(
            text = item.name,
            color = LocaleColor.DarkGray,
            modifier = Modifier
                .weight(1f),
            options = TextOptions(
                size = LocaleTextSize.Small,
                weight = LocaleTextWeight.Semi,
            ),
        )

        // Chef badge
        Spacer(modifier = Modifier.width(8.dp))
        AnimatedVisibility(
            visible = item.isChefChoice,
        ) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 3.dp)
                    .padding(end = 3.dp),
            ) {
                Text(
                    text = "CHEF’S CHOICE",
                    options = TextOptions(
                        size = LocaleTextSize.ExtraSmall,
                        weight = LocaleTextWeight.Semi,
                    ),
                )
            }
        }

        Spacer(modifier = Modifier.width(24.dp))
        // The counter appears only when the item allows quantity and is currently selected.
        AnimatedVisibility(
            visible = item.allowQuantity && isSelected,
        ) {
            val customizationHandler = with(ProductCustomizationHandler) { LocalCustomizationHandler.currentOrThrow }
            // The lookup can return null when the handler holds no entry for this item, and the
            // counter then shows 1.
            val customListItem = customizationHandler.selectedItems[item]
            // Each change first stores the new quantity for this item and then calls
            // notifyValueUpdate. This order lets listeners see the stored value.
            Counter(
                value = customListItem?.quantity ?: 1,
                onValueChange = {
                    customizationHandler.customizeListItem(item, it)
                    customizationHandler.notifyValueUpdate()
                },
                modifier = Modifier.padding(end = 8.dp),
            )
        }
    }
}
