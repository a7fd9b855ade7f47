/*
 * Renders customization items as a wrapping grid of cards, at most three per row, where each card
 * shows either an image with its name or a column of option buttons. Selection state comes from
 * the ProductCustomizationHandler taken from the composition local: a card counts as selected when
 * the handler's selectedItems map has that item as a key. Taps on a card go to the caller's
 * onItemSelection. A badge at the bottom of the card toggles local state between the image view
 * and the option list. Picking an option calls customizeGridItem and then notifyValueUpdate on the
 * handler, in that order.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest

import com.zalrozo.designSystem.core.coreComponents.button.Button
import com.zalrozo.designSystem.core.coreComponents.button.ButtonStyle
import com.zalrozo.designSystem.core.coreComponents.button.ButtonVariant
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.Pen
import com.zalrozo.designSystem.core.coreComponents.icon.Plus
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextAlignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.main.products.itemCustomization.R
import com.zalrozo.locale.feature.main.products.itemCustomization.components.localComposition.ProductCustomizationHandler
import com.zalrozo.locale.feature.main.products.itemCustomization.components.models.CustomizationCategory
import com.zalrozo.locale.feature.main.products.itemCustomization.components.models.CustomizationItem

/**
 * Lays out the grid and passes each card its selected flag and a click callback that forwards the
 * item unchanged to onItemSelection.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun GridSelectionContent(
    items: List<CustomizationItem.GridItem>,
    onItemSelection: (CustomizationItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // The handler is read here only to work out each card's selected flag; each card also reads it
    // again for its own selection data.
    val handler = with(ProductCustomizationHandler) { LocalCustomizationHandler.currentOrThrow }

    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        maxItemsInEachRow = 3,
    ) {
        items.forEach {
            // isSelected relies on key equality in selectedItems. Passing it in as a parameter
            // lets GridSelectionItem key its remembered state and colours on it.
            GridSelectionItem(
                item = it,
                isSelected = handler.selectedItems.keys.contains(it),
                onClicked = { onItemSelection(it) },
                modifier = Modifier.padding(4.dp)
            )
        }
    }
}

/**
 * One card, made of a clickable animated body that swaps between the image view and the options
 * view, plus a badge that overlaps the bottom edge and switches between the two views.
 */
@Composable
private fun GridSelectionItem(
    item: CustomizationItem.GridItem,
    isSelected: Boolean,
    onClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    val handler = with(ProductCustomizationHandler) { LocalCustomizationHandler.currentOrThrow }
    // This is null when the item is not in selectedItems, and the badge then falls back to the Pen
    // icon.
    val selectionData = handler.selectedItems[item]

    // Keyed on isSelected, so any change in selection resets the card to its image view. For
    // example, deselecting an item while its options are open closes them.
    var isShowingAddingOptions by remember(isSelected) { mutableStateOf(false) }

    val shape = remember { RoundedCornerShape(12.dp) }
    // A selected card gets a light fill and a visible border. An unselected one draws both in
    // transparent colours, so the border stays the same width either way.
    val (backgroundColor, borderColor) = remember(isSelected) {
        if (isSelected) {
            LocaleColor.LightBackground to LocaleColor.Border
        }
        else LocaleColor.Transparent to LocaleColor.Transparent
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The click, border and background wrap both views, so tapping the card while the options
        // are showing still calls onClicked. The 12dp bottom padding leaves room for the badge,
        // which is aligned to BottomCenter of the Box.
        AnimatedContent(
            targetState = isShowingAddingOptions,
            modifier = Modifier
                .padding(bottom = 12.dp)
                .clip(shape)
                .clickable { onClicked() }
                .border(1.dp, borderColor.color, shape)
                .background(backgroundColor.color, shape),
        ) { showOptions ->
            val itemModifier = Modifier
                .width(126.dp)
                .height(150.dp)
                .padding(4.dp)
                .padding(bottom = 18.dp)
            if (showOptions) {
                // A chosen option first flips the card back to the image view and then updates the
                // handler. notifyValueUpdate comes after customizeGridItem so that whatever it
                // triggers sees the new option.
                OptionsContent(
                    item = item,
                    selectionData = handler.selectedItems[item],
                    onCustomizationSelected = { option ->
                        isShowingAddingOptions = !isShowingAddingOptions

                        handler.customizeGridItem(
                            item = item,
                            option = option
                        )

                        handler.notifyValueUpdate()
                    },
                    modifier = itemModifier
                )
            } else ItemDrawingContent(
                item = item,
                modifier = itemModifier
            )
        }

        // The badge appears only for a selected item whose category offers at least one
        // customization option.
        AnimatedContent(
            targetState = item.category.customizationSet.isNotEmpty() && isSelected,
            modifier = Modifier.align(Alignment.BottomCenter),
        ) {
            if (it) {
                val icon = selectionData?.customizationOption?.icon

                // The badge shows Plus while the options are open, otherwise the applied option's
                // icon, otherwise Pen. For example, an item that is selected with no option
                // applied and with its options closed shows Pen.
                val displayedIcon = remember(isShowingAddingOptions, icon) {
                    if (isShowingAddingOptions) Plus
                    else selectionData?.customizationOption?.icon ?: Pen
                }

                AnimatedContent(
                    targetState = displayedIcon,
                ) { displayedIcon ->
                    val rotation = remember(isShowingAddingOptions) { if (isShowingAddingOptions) 45f else 0f }

                    // Plus is drawn turned 45 degrees while the options are open. The turn is
                    // animated, so opening or closing the options rotates the badge smoothly.
                    val animatedRotation by animateFloatAsState(targetValue = rotation)

                    // Only an applied option's icon is drawn in magenta. Pen, and Plus while open,
                    // stay medium grey.
                    val iconColor = if (displayedIcon != Pen && !isShowingAddingOptions) LocaleColor.Magenta
                    else LocaleColor.MediumGray

                    // Tapping the badge only flips local state and never calls the handler, so
                    // opening or closing the options does not change the selection.
                    Icon(
                        icon = displayedIcon,
                        config = defaultIconConfig(displayedIcon, iconColor),
                        size = DpSize(16.dp),
                        modifier = Modifier
                            .clip(CircleShape)
                            .border(1.dp, iconColor.color, CircleShape)
                            .background(LocaleColor.White.color, CircleShape)
                            .clickable { isShowingAddingOptions = !isShowingAddingOptions }
                            .padding(6.dp)
                            .graphicsLayer { rotationZ = animatedRotation }
                    )
                }
            }
        }
    }
}

/**
 * Lists one pill button per customization option. The currently applied option uses the Brand
 * variant, and a tap passes that option to onCustomizationSelected.
 */
@Composable
private fun OptionsContent(
    item: CustomizationItem.GridItem,
    selectionData: ProductCustomizationHandler.SelectionData?,
    onCustomizationSelected: (CustomizationCategory.CustomizationSet) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Built once each time this view enters composition, which happens every time the options
        // open. Undo is put first only when an option is already applied: a set [A, B] with A
        // applied becomes [Undo, A, B].
        val customizationOptions = remember {
            item.category.customizationSet.toMutableList().apply {
                // An already applied option can be undone
                if (selectionData?.customizationOption != null) {
                    add(0, CustomizationCategory.CustomizationSet.Undo)
                }
            }
        }

        customizationOptions.forEach {
            // Remembered without keys, so the variant is fixed for as long as this options view
            // stays shown.
            val buttonVariant = remember {
                if (it == selectionData?.customizationOption) ButtonVariant.Brand
                else ButtonVariant.Primary
            }

            Button(
                text = stringResource(it.labelRes),
                onClick = { onCustomizationSelected(it) },
                modifier = Modifier
                    .padding(vertical = 2.dp)
                    .fillMaxWidth(),
                headingIcon = it.icon,
                variant = buttonVariant,
                style = ButtonStyle.Pill
            )
        }
    }
}

/**
 * The image view: a centred product image with an optional warning label over it, and the item
 * name underneath.
 */
@Composable
private fun ItemDrawingContent(
    item: CustomizationItem.GridItem,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // The image request is rebuilt only when imageUrl changes. Crossfade is turned on for when the
    // image loads.
    val imageRequest = remember(item.imageUrl) {
        ImageRequest.Builder(context)
            .data(item.imageUrl)
            .crossfade(true)
            .build()
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the image area whatever height the name text leaves inside the fixed
        // 150dp card.
        Box(
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // The image is fixed at 80dp and centred. While it loads, a 32dp grey spinner fills
            // the same spot.
            SubcomposeAsyncImage(
                model = imageRequest,
                contentDescription = null,
                modifier = Modifier
                    .size(80.dp)
                    .align(Alignment.Center),
                loading = {
                    Box(modifier = Modifier.fillMaxSize()) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(32.dp)
                                .align(Alignment.Center),
                            color = LocaleColor.MediumGray.color,
                            strokeWidth = 2.dp
                        )
                    }
                },
                contentScale = ContentScale.FillHeight,
            )

            // Out of stock takes precedence over a dietary conflict: an item flagged with both
            // shows only the out-of-stock label.
            if (item.isOutOfStock) {
                WarningLabel(stringResource(R.string.products_item_customization_out_of_stock_warning), modifier = Modifier.align(Alignment.TopCenter))
            } else if (item.hasDietaryConflict) {
                WarningLabel(stringResource(R.string.products_item_customization_dietary_conflict_warning), modifier = Modifier.align(Alignment.TopCenter))
            }
        }

        // The name is drawn in light grey when the item is out of stock and in dark grey
        // otherwise.
        Text(text = item.name,
            modifier = Modifier,
            color = if (item.isOutOfStock) LocaleColor.LightGray else LocaleColor.DarkGray,
            options = TextOptions(
                size = LocaleTextSize.XSmall,
                weight = LocaleTextWeight.Semi,
                alignment = LocaleTextAlignment.Center
            )
        )
    }
}
