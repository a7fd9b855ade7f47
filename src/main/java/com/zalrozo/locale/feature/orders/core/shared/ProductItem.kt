/*
 * Renders one order line as a Compose UI. The line shows the quantity, the product image, the name
 * and description, and the price. It sits inside a Swiper whose end content holds one icon action
 * per option, and a divider and note bubble are added beneath it when the item has an observation.
 * ProductItem is the public entry point: it passes the details and the quantity callback to
 * OrderItemDetailBody, and the observation text to CommentItem. No state is kept, so everything is
 * recomputed from the parameters on each composition.
 */
package com.zalrozo.locale.feature.orders.core.shared

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.components.IconAction
import com.zalrozo.designSystem.components.divider.Divider
import com.zalrozo.designSystem.components.swiper.Swiper
import com.zalrozo.designSystem.core.clickableIcon
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.LocaleBrand
import com.zalrozo.designSystem.core.coreComponents.icon.StickyNote
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.shapes.TriangleShape
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.orders.core.R
import com.zalrozo.locale.feature.orders.core.shared.model.ProductItemDetails
import io.kamel.image.KamelImage
import io.kamel.image.lazyPainterResource

/**
 * Options default to empty, which leaves the end content as an empty padded row. withPlaceHolder
 * only changes what appears while the image is loading.
 */
@Composable
public fun ProductItem(
    details: ProductItemDetails,
    modifier: Modifier = Modifier,
    onQuantityClicked: () -> Unit = {},
    options: List<ProductItemOptions> = emptyList(),
    withPlaceHolder: Boolean = false
) {

    Column(
        modifier = modifier
    ) {
        // The body's padding comes before its background, so the white fill covers only the area
        // inside the 12 dp horizontal and 16 dp vertical margins.
        Swiper(
            endContent = {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(horizontal = 16.dp)
                ) {
                    // One IconAction is built per option, in list order. Each action's lambda
                    // captures the same details and passes them to the option's action, so the
                    // handler knows which item it was triggered on.
                    options.forEach {
                        IconAction(
                            icon = it.icon,
                            onAction = {
                                it.action(details)
                            }
                        )
                    }
                }
            },
            content = {
                OrderItemDetailBody(
                    details = details,
                    onQuantityClicked = onQuantityClicked,
                    modifier = Modifier
                        .padding(
                            horizontal = 12.dp,
                            vertical = 16.dp
                        )
                        .background(LocaleColor.White.color),
                    withPlaceHolder = withPlaceHolder
                )
            }
        )

        // The null check lets the observation be passed on as a String. An empty string still
        // produces the divider and an empty bubble.
        if (details.observation != null) {
            Divider()
            CommentItem(details.observation)
        }

    }


}

/**
 * Draws a speech-bubble note: a small bordered triangle stacked above a rounded, bordered box
 * holding an icon and the comment text.
 */
@Composable
private fun CommentItem(
    comment: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(LocaleColor.LightBackground.color)
            .padding(
                horizontal = 8.dp,
                vertical = 12.dp
            )
    ) {

        // This is the bubble's pointer, a 14 dp triangle inset 20 dp from the start and turned a
        // quarter turn counterclockwise. Its border sits outside its background, so the outline
        // stays visible over the white fill.
        Box(
            modifier = Modifier
                .padding(
                    start = 20.dp
                )
                .offset(
                    y = (-2).dp
                )
                .rotate(-90f)
                .size(14.dp)
                .border(
                    width = 1.dp,
                    color = LocaleColor.Border.color,
                    shape = TriangleShape
                )
                .background(
                    color = LocaleColor.White.color,
                    shape = TriangleShape
                )
        )

        // The row is lifted 6 dp against the triangle's 2 dp, so they overlap by 4 dp. Because the
        // row is drawn after the triangle, its white fill covers the triangle's lower edge and the
        // two read as one shape. The trailing padding insets the content 8 dp inside the border.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .offset(
                    y = (-6).dp
                )
                .border(
                    width = 1.dp,
                    color = LocaleColor.Border.color,
                    shape = RoundedCornerShape(8.dp)
                )
                .background(
                    color = LocaleColor.White.color,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(8.dp)
        ) {

            Icon(
                icon = StickyNote,
                modifier = Modifier,
                size = DpSize(14.dp),
                config = defaultIconConfig(StickyNote, LocaleColor.Magenta)
            )

            // weight(1f) gives the text all the width left after the icon and spacing, so long
            // comments wrap instead of pushing the row wider.
            Text(
                text = comment,
                modifier = Modifier.weight(1f),
                options = TextOptions(
                    size = LocaleTextSize.XSmall,
                ),
                color = LocaleColor.DarkGray
            )
        }

    }

}

/**
 * Lays out the main row from left to right: quantity, image, name and description column, then
 * price.
 */
@Composable
private fun OrderItemDetailBody(
    details: ProductItemDetails,
    onQuantityClicked: () -> Unit,
    modifier: Modifier = Modifier,
    withPlaceHolder: Boolean = false
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A quantity of 3 renders as "3x", and tapping it calls onQuantityClicked.
        Text(
            text = "${details.quantity}x",
            modifier = Modifier
                .clickableIcon(
                    onClick = { onQuantityClicked() }
                ),
            color = LocaleColor.Magenta,
            options = TextOptions(
                size = LocaleTextSize.Small,
                weight = LocaleTextWeight.Semi
            )
        )

        // The painter resource is built from the image URL and handed to KamelImage, which picks
        // the loading or loaded content from it.
        val resource = lazyPainterResource(
            data = details.imageUrl,
        )

        // The image and the loading icon share this modifier, so both are clipped to 8 dp corners
        // and capped at 50 by 60 dp.
        val imageModifier = Modifier
            .clip(
                RoundedCornerShape(8.dp)
            )
            .widthIn(
                max = 50.dp
            )
            .heightIn(
                max = 60.dp
            )

        // FillHeight scales the image to the available height within those caps, centred.
        KamelImage(
            resource = resource,
            contentDescription = stringResource(
                R.string.my_orders_delivery_item_image_label,
                details.name
            ),
            modifier = imageModifier,
            alignment = Alignment.Center,
            contentScale = ContentScale.FillHeight,
            // Brand logo shown as a placeholder while the image is loading
            onLoading = {
                if (withPlaceHolder) {
                    // Without withPlaceHolder, nothing is drawn while the image loads.
                    Icon(
                        icon = LocaleBrand,
                        modifier = imageModifier.align(Alignment.Center),
                        size = DpSize(30.dp),
                        config = defaultIconConfig(LocaleBrand, LocaleColor.Magenta)
                    )
                }
            },
            animationSpec = tween()
        )


        // Weighting the text column lets it absorb the leftover width, which keeps the price at
        // the row's end.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(2.dp),
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = details.name,
                color = LocaleColor.MediumGray,
                options = TextOptions(
                    size = LocaleTextSize.Small,
                    weight = LocaleTextWeight.Semi
                )
            )

            // A null description skips the second line entirely.
            details.description?.let { description ->
                Text(
                    text = description,
                    color = LocaleColor.LightGray,
                    options = TextOptions(
                        size = LocaleTextSize.XSmall,
                        weight = LocaleTextWeight.Semi
                    )
                )
            }

        }

        // A price of 12.5 yields "Dhs 12.5", and a Discount item turns it into "- Dhs 12.5".
        var price = "Dhs ${details.price}"
        when (details.type) {
            ProductItemDetails.ProductItemType.Discount -> {
                price = "- $price"
            }

            ProductItemDetails.ProductItemType.Default -> {}
        }

        // The tint `when` is an expression with no else branch, so Default and Discount are the
        // only types. Default is shown in medium gray and Discount in red.
        val tint = details.type.let { type ->
            when (type) {
                ProductItemDetails.ProductItemType.Default -> LocaleColor.MediumGray
                ProductItemDetails.ProductItemType.Discount -> LocaleColor.Red
            }
        }

        // The price text uses the same small semi-bold style as the quantity and name, differing
        // only in its color.
        Text(
            text = price,
            color = tint,
            options = TextOptions(
                size = LocaleTextSize.Small,
                weight = LocaleTextWeight.Semi
            )
        )

    }
}
