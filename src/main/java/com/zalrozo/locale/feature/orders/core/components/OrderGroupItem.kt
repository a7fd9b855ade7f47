/*
 * Renders one order group as a header, which shows the order number, the delivery count, a summary
 * state chip and optionally a row of per-delivery state icons, followed by an animated list with
 * one OrderItem per delivery. The only state is the expanded flag, held in OrderGroupItem with
 * remember; it starts collapsed and is flipped by the header's toggle icon. When collapsable is
 * false, the toggle is not drawn and the delivery list is always visible. The caller's modifier is
 * applied only to the header column, not to the list. The tip, rating and calendar callbacks are
 * passed unchanged to every OrderItem.
 */
package com.zalrozo.locale.feature.orders.core.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.components.ExpandableActionIcon
import com.zalrozo.designSystem.components.divider.Divider
import com.zalrozo.designSystem.components.spacer.Spacer
import com.zalrozo.designSystem.core.modifyIfTrue
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.designSystem.core.theme.brandBrush
import com.zalrozo.locale.feature.orders.core.R
import com.zalrozo.locale.feature.orders.core.models.OrderDeliveryState
import com.zalrozo.locale.feature.orders.core.models.OrderGroupItemPresentation
import com.zalrozo.locale.feature.orders.core.models.OrderItemPresentation

/**
 * Item that should be displayed on the orders list. The item displays one [OrderItem] per delivery
 * of [presentation]. When collapsable, the user can expand and contract its content.
 *
 * @param presentation Presentation for the item whose content will be displayed
 * @param onTipRequested Called when the user requests to send a tip for an order
 * @param onRatingRequested Called when the user requests to send a rating for an order
 * @param onAddToCalendarRequested Called when the user requests to add an order to the calendar
 * @param modifier Modifier applied to the header of the item
 * @param collapsable Flag to enable or disable collapsable behavior. When disabled, the content is always shown
 * @param showState Flag to show or hide the state icons row
 */
@Composable
public fun OrderGroupItem(
        presentation: OrderGroupItemPresentation,
        onTipRequested: (OrderItemPresentation) -> Unit,
        onRatingRequested: (OrderItemPresentation) -> Unit,
        onAddToCalendarRequested: (OrderItemPresentation) -> Unit,
        modifier: Modifier = Modifier,
        collapsable: Boolean = true,
        showState: Boolean = true
) {
    // Kept with remember rather than rememberSaveable, so the flag survives recomposition but
    // resets to collapsed when the item leaves composition or the activity is recreated.
    var isDetailsExpanded by remember { mutableStateOf(false) }
    Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
        ) {
            // The header row holds the order details, then a weighted spacer, then the state chip,
            // then the optional toggle, with 20dp padding on each side.
            Row(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
            ) {
                OrderDetails(presentation)
                // The weight of 1 takes up all free width, which pushes the chip and toggle to the
                // end of the row.
                Spacer(modifier = Modifier.weight(1f))
                // State of the last delivery that is no longer in progress, if any
                val relevantState =
                        presentation
                                .deliveries
                                .lastOrNull { it.state != OrderDeliveryState.InProgress }
                                ?.state
                                ?: OrderDeliveryState.InProgress
                // Example: deliveries [Delivered, InProgress, InProgress] give Delivered, because
                // it is the last state that is not InProgress. If every delivery is InProgress, or
                // the list is empty, the chip falls back to InProgress.
                OrderStateChip(state = relevantState)
                if (collapsable) {
                    // Shown only when collapsable is true, so a non-collapsable group has no way
                    // to change isDetailsExpanded and it stays false.
                    ExpandableActionIcon(
                            isExpanded = isDetailsExpanded,
                            onClick = { isDetailsExpanded = isDetailsExpanded.not() }
                    )
                }
            }
            if (showState) {
                // Produces one icon per delivery, in the same order as presentation.deliveries, so
                // the icons line up with the numbered items below.
                val states = presentation.deliveries.map { it.state }
                OrderStateIcons(
                        states = states,
                        modifier = Modifier.padding(horizontal = 20.dp)
                )
            }
        }
        // Example: with collapsable false the condition is true whatever the flag holds, so the
        // list is shown from the start. With collapsable true, it is shown only after the toggle
        // sets the flag.
        AnimatedVisibility(visible = isDetailsExpanded or (collapsable.not())) {
            Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
            ) {
                Divider()
                Column(
                        modifier = Modifier.background(LocaleColor.LightBackground.color),
                        verticalArrangement = Arrangement.spacedBy(20.dp),
                        horizontalAlignment = Alignment.Start
                ) {
                    // The index is shifted by one so the deliveries are numbered from 1: the first
                    // delivery gets 1 and the third gets 3.
                    presentation.deliveries.forEachIndexed { index, orderPresentation ->
                        OrderItem(
                                index = index + 1,
                                item = orderPresentation,
                                onTipRequested = onTipRequested,
                                onRatingRequested = onRatingRequested,
                                onAddToCalendarRequested = onAddToCalendarRequested
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a row of small boxes spaced 4dp apart, one per state, each with a 1dp rounded border
 * around that state's icon.
 */
@Composable
private fun OrderStateIcons(states: List<OrderDeliveryState>, modifier: Modifier = Modifier) {
    Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
    ) {
        states.forEach { state ->
            val (iconColor, borderColor) = if (state != OrderDeliveryState.Delivering) {
                state.accent to LocaleColor.Border
            } else {
                LocaleColor.White to LocaleColor.Magenta
            }
            Box(
                    modifier = Modifier
                            .border(
                                    1.dp,
                                    borderColor.color,
                                    RoundedCornerShape(4.dp)
                            )
                            .modifyIfTrue(state == OrderDeliveryState.Delivering, {
                                background(LocaleColor.Transparent.color)
                            }, {
                                background(brandBrush, RoundedCornerShape(4.dp))
                            })
                            .padding(4.dp),
                    contentAlignment = Alignment.TopStart
            ) {
                Icon(
                        state.icon,
                        Modifier,
                        config = defaultIconConfig(state.icon, iconColor)
                )
            }
        }
    }
}

/**
 * Stacks two lines of text: the order number label, then a count of the group's deliveries.
 */
@Composable
private fun OrderDetails(presentation: OrderGroupItemPresentation, modifier: Modifier = Modifier) {
    Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // The order number is inserted into the label resource as its format argument.
        Text(
                text = stringResource(R.string.my_orders_delivery_id_label, presentation.orderNumber),
                color = LocaleColor.MediumGray,
                options = TextOptions(
                        size = LocaleTextSize.Small,
                        weight = LocaleTextWeight.Semi
                )
        )
        // The plural label is chosen only for more than one delivery. Example: 3 deliveries use
        // the plural label with 3, while 1 or 0 deliveries both use the single label.
        val resource =
                if (presentation.deliveries.size > 1) {
                    R.string.my_orders_delivery_plural_label
                } else {
                    R.string.my_orders_delivery_single_label
                }
        // The count is passed again as the format argument, so the chosen string can show the
        // number.
        Text(
                text = stringResource(resource, presentation.deliveries.size),
                color = LocaleColor.LightGray,
                options = TextOptions(
                        size = LocaleTextSize.XSmall,
                        weight = LocaleTextWeight.Semi
                )
        )
    }
}
