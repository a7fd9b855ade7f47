/*
 * Renders one order as a dated card whose product list can be expanded, with a horizontally
 * scrolling row of action cards below it. OrderItem holds the expansion flag and passes it down
 * through OrderCard to the header's expand icon, which reports clicks back through a toggle
 * lambda. The same flag shows or hides both the product details inside the card and the action row
 * outside it. The tip, rating and calendar callbacks are bound to the item at the top, so the
 * composables below take no-argument lambdas. ActionCard picks its subtitle or star display from
 * the OrderAction variant it receives.
 */
package com.zalrozo.locale.feature.orders.core.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.components.ExpandableActionIcon
import com.zalrozo.designSystem.components.divider.Divider
import com.zalrozo.designSystem.core.modifyIfTrue
import com.zalrozo.designSystem.core.coreComponents.icon.ChevronRight
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.LocaleBrand
import com.zalrozo.designSystem.core.coreComponents.icon.Note
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.shapes.starShape
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.core.ui.base.ext.labeledTime
import com.zalrozo.locale.core.ui.base.ext.writtenMonthAndDay
import com.zalrozo.locale.feature.orders.core.R
import com.zalrozo.locale.feature.orders.core.models.OrderAction
import com.zalrozo.locale.feature.orders.core.models.OrderDetailsPresentation
import com.zalrozo.locale.feature.orders.core.models.OrderItemPresentation
import io.kamel.image.KamelImage
import io.kamel.image.lazyPainterResource

/**
 * The expansion flag is kept here rather than in OrderCard because the action row is drawn outside
 * the grey card and must open and close together with the details. Each callback wraps the outer
 * one with this item, so the children never need to know which item they belong to.
 */
@Composable
fun OrderItem(
    index: Int,
    item: OrderItemPresentation,
    onTipRequested: (OrderItemPresentation) -> Unit,
    onRatingRequested: (OrderItemPresentation) -> Unit,
    onAddToCalendarRequested: (OrderItemPresentation) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The flag is not keyed on the item, so it survives recomposition only while this call stays
    // at the same place in the composition; leaving the composition resets it to collapsed.
    var isDetailExpanded by remember { mutableStateOf(false) }
    Column {
        Column(
            modifier = modifier
                .padding(vertical = 12.dp)
                .padding(horizontal = 16.dp)
                .background(LocaleColor.MediumGrayShade.color, RoundedCornerShape(8.dp)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // When createdAt is null the date label is skipped entirely, and the card sits
            // directly at the top of the grey background.
            item.createdAt?.let {
                Text(
                    text = it.writtenMonthAndDay(),
                    modifier = Modifier.padding(6.dp),
                    color = LocaleColor.MediumGray,
                    options = TextOptions(
                        size = LocaleTextSize.XxSmall,
                        weight = LocaleTextWeight.Semi,
                    ),
                )
            }

            // OrderCard only reads the flag; the lambda given here is the only code that flips it.
            OrderCard(
                index = index,
                item = item,
                isDetailExpanded = isDetailExpanded,
                onExpandingRequested = {
                    isDetailExpanded = !isDetailExpanded
                },
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = LocaleColor.Border.color,
                        shape = RoundedCornerShape(8.dp),
                    )
                    .background(LocaleColor.White.color, RoundedCornerShape(8.dp)),
            )
        }

        // This block is a sibling of the grey Column, so the action row appears below the rounded
        // grey background rather than inside it.
        AnimatedVisibility(
            visible = isDetailExpanded,
        ) {
            OrderActionableRow(
                item = item,
                onTipRequested = { onTipRequested(item) },
                onRatingRequested = { onRatingRequested(item) },
                onAddToCalendarRequested = { onAddToCalendarRequested(item) },
                modifier = Modifier.padding(bottom = 12.dp),
            )
        }
    }
}

/**
 * Has no state of its own: the header is always drawn, the product details only while
 * isDetailExpanded is true, and expand clicks go back to the caller.
 */
@Composable
fun OrderCard(
    index: Int,
    item: OrderItemPresentation,
    isDetailExpanded: Boolean,
    onExpandingRequested: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        OrderDetailHeader(
            index = index,
            presentation = item,
            isBodyExpanded = isDetailExpanded,
            onExpandingRequested = onExpandingRequested,
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 20.dp),
        )

        AnimatedVisibility(
            visible = isDetailExpanded,
        ) {
            Column {
                // A Divider is drawn before every detail, including the first, so one always
                // separates the header from the first product. With an empty details list,
                // expanding shows nothing beneath the header.
                item.details.forEach { detail ->
                    Divider()
                    OrderItemDetailContent(detail)
                }
            }
        }
    }
}

/**
 * The badge shows the index exactly as given, followed by a dot: index 3 shows "3.". No offset is
 * added, so the caller decides whether numbering starts at 0 or 1.
 */
@Composable
private fun OrderDetailHeader(
    index: Int,
    presentation: OrderItemPresentation,
    isBodyExpanded: Boolean,
    onExpandingRequested: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(LocaleColor.MediumGray.color)
                .size(24.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "$index.",
                color = LocaleColor.White,
                options = TextOptions(
                    size = LocaleTextSize.XSmall,
                    weight = LocaleTextWeight.Bold,
                ),
            )
        }

        // weight(1f) makes the label column take the remaining width, which pushes the state chip
        // and expand icon to the right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(R.string.my_orders_delivery_single_label),
                color = LocaleColor.MediumGray,
                options = TextOptions(
                    size = LocaleTextSize.XSmall,
                    weight = LocaleTextWeight.Bold,
                ),
            )
            // listOfNotNull drops missing times before joining with " - ". When both times are
            // null, this line renders empty text.
            Text(
                text = listOfNotNull(
                    presentation.timeSlotStart?.labeledTime(),
                    presentation.timeSlotEnd?.labeledTime(),
                ).joinToString(" - "),
                color = LocaleColor.LightGray,
                options = TextOptions(
                    size = LocaleTextSize.XSmall,
                    weight = LocaleTextWeight.Bold,
                ),
            )
        }

        OrderStateChip(presentation.state)

        ExpandableActionIcon(
            isExpanded = isBodyExpanded,
            onClick = onExpandingRequested,
        )
    }
}

/**
 * The comment box and its divider appear only when observation is non-null. An empty string is not
 * null, so it still produces an empty comment box.
 */
@Composable
private fun OrderItemDetailContent(
    presentation: OrderDetailsPresentation,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        OrderItemDetailBody(
            presentation = presentation,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp),
        )
        presentation.observation?.let { comment ->
            Divider()
            CommentItem(comment)
        }
    }
}

@Composable
private fun CommentItem(
    comment: String,
    modifier: Modifier = Modifier,
) {
    // Modifier order shapes the result. The first background fills the whole row light, and the
    // padding insets what follows. The border and white rounded background are then drawn inside
    // that inset, and the final padding spaces the icon and text from the border. The net effect
    // is a white bordered bubble on a light strip.
    Row(
        modifier = modifier
            .background(LocaleColor.LightBackground.color)
            .padding(horizontal = 8.dp, vertical = 12.dp)
            .border(
                width = 1.dp,
                color = LocaleColor.Border.color,
                shape = RoundedCornerShape(8.dp),
            )
            .background(LocaleColor.White.color, RoundedCornerShape(8.dp))
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            icon = Note,
            size = DpSize(14.dp),
            config = defaultIconConfig(Note, color = LocaleColor.Magenta),
        )

        Text(
            text = comment,
            modifier = Modifier.weight(1f),
            color = LocaleColor.DarkGray,
            options = TextOptions(
                size = LocaleTextSize.XSmall,
            ),
        )
    }
}

/**
 * Lays out quantity, thumbnail, name with description, and price from left to right. The quantity
 * gets an "x" suffix, so quantity 2 shows "2x".
 */
@Composable
private fun OrderItemDetailBody(
    presentation: OrderDetailsPresentation,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = "${presentation.quantity}x",
            color = LocaleColor.Magenta,
            options = TextOptions(
                size = LocaleTextSize.Small,
                weight = LocaleTextWeight.Semi,
            ),
        )

        // The same modifier is used for both the image and its loading placeholder, so the
        // placeholder fills the same 42dp rounded slot and the layout does not shift when the
        // image arrives.
        val imageModifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .size(42.dp)
        KamelImage(
            resource = lazyPainterResource(
                data = presentation.imageUrl,
            ),
            contentDescription = stringResource(
                R.string.my_orders_delivery_item_image_label,
                presentation.name,
            ),
            modifier = imageModifier,
            animationSpec = tween(),
            onLoading = {
                // Brand icon as placeholder while the image loads
                Icon(
                    modifier = imageModifier,
                    icon = LocaleBrand,
                    config = defaultIconConfig(LocaleBrand, LocaleColor.Magenta),
                )
            },
        )

        // weight(1f) gives the name and description all the space left between the thumbnail and
        // the price.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = presentation.name,
                color = LocaleColor.MediumGray,
                options = TextOptions(
                    size = LocaleTextSize.Small,
                    weight = LocaleTextWeight.Semi,
                ),
            )
            Text(
                text = presentation.description,
                color = LocaleColor.LightGray,
                options = TextOptions(
                    size = LocaleTextSize.XSmall,
                    weight = LocaleTextWeight.Semi,
                ),
            )
        }

        // The price is placed after the prefix without any formatting, unlike the tip value, which
        // ActionCard formats to two decimals.
        Text(
            text = "Dhs ${presentation.price}",
            color = LocaleColor.MediumGray,
            options = TextOptions(
                size = LocaleTextSize.Small,
                weight = LocaleTextWeight.Semi,
            ),
        )
    }
}

/**
 * Shows three fixed-size cards in a row that scrolls sideways. The tip and rate cards count as
 * completed when their value is non-null; the calendar card never does.
 */
@Composable
private fun OrderActionableRow(
    item: OrderItemPresentation,
    onTipRequested: () -> Unit,
    onRatingRequested: () -> Unit,
    onAddToCalendarRequested: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so that the same modifier is reused across recompositions. Because size comes
    // first, the start and end padding added below is taken out of the 280dp. The first and last
    // cards are therefore 12dp narrower, and that padding acts as the row's edge margin.
    val cardSize = remember {
        Modifier.size(width = 280.dp, height = 90.dp)
    }

    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState())
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        ActionCard(
            isCompleted = item.tippedValue != null,
            action = OrderAction.TipDriver(valueTipped = item.tippedValue),
            modifier = cardSize.padding(start = 12.dp),
            onSelected = onTipRequested,
        )

        // When rating is disabled, the card is dimmed to half opacity, and takeIf turns onSelected
        // into null, so ActionCard adds no click handling at all.
        ActionCard(
            isCompleted = item.reviewRate != null,
            action = OrderAction.RateDriver(
                reviewRate = item.reviewRate,
            ),
            modifier = cardSize.modifyIfTrue(!item.shouldEnableRating) { alpha(0.5f) },
            onSelected = onRatingRequested.takeIf { item.shouldEnableRating },
        )

        ActionCard(
            isCompleted = false,
            action = OrderAction.AddToCalendar,
            modifier = cardSize.padding(end = 12.dp),
            onSelected = onAddToCalendarRequested,
        )
    }
}

/**
 * Draws a completion image, a title, a subtitle or stars, and a chevron for one OrderAction. The
 * card responds to taps only when onSelected is non-null.
 */
@Composable
private fun ActionCard(
    isCompleted: Boolean,
    action: OrderAction,
    modifier: Modifier = Modifier,
    onSelected: (() -> Unit)? = null,
) {
    val shape = RoundedCornerShape(8.dp)
    // Clipping comes before the background and clickable so that the press ripple stays inside the
    // rounded corners. clickable comes before the final padding, so the padded area is tappable
    // too.
    Row(
        modifier = modifier
            .clip(shape)
            .background(LocaleColor.White.color, shape)
            .border(
                width = 1.dp,
                color = LocaleColor.Border.color,
                shape = shape,
            )
            .modifyIfTrue(onSelected != null) { clickable { onSelected?.invoke() } }
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val imageSize = 72.dp
        CompletableImage(
            isComplete = isCompleted,
            painter = painterResource(action.imageRes),
            contentDescription = stringResource(action.imageDescriptionRes),
            modifier = Modifier.size(imageSize),
        )

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = stringResource(action.titleRes),
                color = LocaleColor.MediumGray,
                options = TextOptions(
                    size = LocaleTextSize.Small,
                    weight = LocaleTextWeight.Semi,
                ),
            )

            // Only a tip that has a value passes an argument to its subtitle string, formatted to
            // two decimals; a tip of 5.0 becomes "5.00". Every other action, and a tip without a
            // value, uses the subtitle resource with no argument.
            val subtitle = when {
                action is OrderAction.TipDriver && action.valueTipped != null -> {
                    stringResource(action.subtitleRes, "%.2f".format(action.valueTipped))
                }

                else -> stringResource(action.subtitleRes)
            }

            when {
                // A RateDriver card with a rating shows stars instead of the subtitle, while an
                // unrated one falls back to the subtitle text. The subtitle string is still
                // resolved either way.
                action is OrderAction.RateDriver && action.reviewRate != null -> {
                    StarRating(
                        rating = action.reviewRate,
                        maxRating = remember { 5 },
                    )
                }

                else -> {
                    Text(
                        text = subtitle,
                        color = LocaleColor.LightGray,
                        options = TextOptions(
                            size = LocaleTextSize.XSmall,
                            weight = LocaleTextWeight.Semi,
                        ),
                    )
                }
            }
        }

        Icon(
            icon = ChevronRight,
            size = DpSize(12.dp),
            config = defaultIconConfig(
                ChevronRight,
                color = LocaleColor.MediumGray,
            ),
        )
    }
}

/**
 * Draws maxRating stars and fills the first `rating` of them. With rating 3 and maxRating 5, stars
 * 0, 1 and 2 are filled because 3 > starNumber, and stars 3 and 4 are outlined. A rating above the
 * maximum fills every star; zero or a negative rating fills none.
 */
@Composable
private fun StarRating(
    rating: Int,
    maxRating: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        repeat(maxRating) { starNumber ->
            val isFull = rating > starNumber
            val color = when {
                isFull -> LocaleColor.Yellow
                else -> LocaleColor.Transparent
            }

            val modifier = Modifier
                .size(16.dp)
                .modifyIfTrue(!isFull) {
                    border(width = 1.dp, color = LocaleColor.Yellow.color, shape = starShape)
                }
                .background(color = color.color, shape = starShape)

            // The Box has no content; each star is drawn entirely by the size, border and
            // background in its modifier.
            Box(modifier = modifier) {}
        }
    }
}
