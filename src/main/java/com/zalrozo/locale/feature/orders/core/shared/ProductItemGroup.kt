/*
 * Renders one numbered group of ordered products as a rounded, bordered card with a date banner, a
 * header row and a collapsible list of product rows. ProductItemGroup builds the card and passes
 * its expansion state and flags down to the private header. It holds no expansion state itself, so
 * the caller must keep isDetailExpanded and flip it when onExpandingRequested fires. The
 * expandable flag controls both whether the header shows a toggle icon and whether the product
 * list is forced visible.
 */
package com.zalrozo.locale.feature.orders.core.shared

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.components.ExpandableActionIcon
import com.zalrozo.designSystem.components.divider.Divider
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextAlignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.core.ui.base.ext.writtenMonthAndDay
import com.zalrozo.locale.feature.orders.core.R
import com.zalrozo.locale.feature.orders.core.components.OrderStateChip
import com.zalrozo.locale.feature.orders.core.shared.model.ProductItemDetails
import com.zalrozo.locale.feature.orders.core.shared.model.ProductItemGroupDetails

import java.util.Date

@Composable
fun ProductItemGroup(
    index: Int,
    quotedAt: Date,
    group: ProductItemGroupDetails,
    isDetailExpanded: Boolean,
    onExpandingRequested: () -> Unit,
    modifier: Modifier = Modifier,
    onQuantityClicked: (ProductItemDetails) -> Unit,
    itemOptionsMap: Map<Int, List<ProductItemOptions>> = mapOf(),
    withItemPlaceHolder: Boolean = true,
    expandable: Boolean = true,
    showState: Boolean = true,
) {
    // remember keeps one shape instance across recompositions, and the same instance is used by
    // both clip and border so they follow the same 8dp corners.
    val shape = remember { RoundedCornerShape(8.dp) }
    // Clipping comes before the border so the banner's background below is cut to the rounded
    // corners instead of spilling past them.
    Column(
        modifier = modifier
            .clip(shape)
            .border(
                width = 2.dp,
                color = LocaleColor.LightBackground.color,
                shape = shape,
            ),
    ) {
        // The banner shows quotedAt formatted by writtenMonthAndDay. The background is applied
        // before padding, so the fill also covers the padded area.
        Text(
            text = quotedAt.writtenMonthAndDay(),
            modifier = Modifier
                .background(color = LocaleColor.LightBackground.color)
                .fillMaxSize()
                .padding(6.dp),
            color = LocaleColor.MediumGray,
            options = TextOptions(
                size = LocaleTextSize.XSmall,
                weight = LocaleTextWeight.Bold,
                alignment = LocaleTextAlignment.Center,
            ),
        )
        ProductGroupDetailsHeader(
            index = index,
            details = group,
            isBodyExpanded = isDetailExpanded,
            onExpandingRequested = onExpandingRequested,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 20.dp),
            expandable = expandable,
            showState = showState
        )
        // The list shows when it is expanded or when the group is not expandable. For example,
        // with expandable=false and isDetailExpanded=false the products are still shown, because
        // no icon exists to open them.
        AnimatedVisibility(
            visible = isDetailExpanded || !expandable
        ) {
            Column {
                // A divider comes before every product, including the first, which separates it
                // from the header. If products is empty, the inner Column renders nothing.
                group.products.forEach { product ->
                    Divider()
                    // Options are looked up by product id, and a missing id gives an empty list
                    // rather than null. The click lambda captures this row's product, so the
                    // callback receives that row's own details.
                    ProductItem(
                        details = product,
                        onQuantityClicked = { onQuantityClicked(product) },
                        options = itemOptionsMap[product.id].orEmpty(),
                        withPlaceHolder = withItemPlaceHolder,
                    )
                }
            }
        }
    }
}

@Composable
private fun ProductGroupDetailsHeader(
    index: Int,
    details: ProductItemGroupDetails,
    isBodyExpanded: Boolean,
    onExpandingRequested: () -> Unit,
    modifier: Modifier = Modifier,
    expandable: Boolean = true,
    showState: Boolean = true,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .clip(CircleShape)
                .background(color = LocaleColor.MediumGray.color)
                .size(24.dp),
        ) {
            // The index is printed as given with a trailing dot, so 3 becomes "3.". No offset is
            // added, so the caller decides the numbering base.
            Text(
                text = "$index.",
                color = LocaleColor.White,
                options = TextOptions(
                    size = LocaleTextSize.XSmall,
                    weight = LocaleTextWeight.Bold,
                ),
            )
        }
        // weight(1f) gives the label column the leftover width, which pushes the state chip and
        // the icon to the row's end.
        Column(
            modifier = Modifier.weight(1.0f)
        ) {
            Text(
                text = stringResource(R.string.my_orders_delivery_single_label),
                color = LocaleColor.MediumGray,
                options = TextOptions(
                    size = LocaleTextSize.XSmall,
                    weight = LocaleTextWeight.Bold,
                ),
            )
            // The description line is added only when it is non-null. An empty string still
            // produces an empty Text.
            details.description?.run {
                Text(
                    text = this,
                    color = LocaleColor.LightGray,
                    options = TextOptions(
                        size = LocaleTextSize.XSmall,
                        weight = LocaleTextWeight.Bold,
                    ),
                )
            }
        }
        // When showState or expandable is false, its element is simply left out. The icon only
        // forwards clicks to the caller's callback, and isBodyExpanded only sets how the icon
        // looks.
        if (showState) OrderStateChip(state = details.state)
        if (expandable) {
            ExpandableActionIcon(
                isExpanded = isBodyExpanded,
                onClick = onExpandingRequested,
            )
        }
    }
}
