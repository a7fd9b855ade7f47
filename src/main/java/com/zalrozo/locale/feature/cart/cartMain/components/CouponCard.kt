/*
 * Renders one coupon as a white, rounded, clickable row: a remote image on the left, the coupon
 * name and expiry line in the middle, and an info icon on the right. The caller supplies two
 * callbacks: a tap on the card goes to onClicked, and a tap on the icon goes to onInfoClicked.
 */
package com.zalrozo.locale.feature.cart.cartMain.components

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.clickableIcon
import com.zalrozo.designSystem.core.clickableSingle
import com.zalrozo.designSystem.core.modifyIfTrue
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.Info
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.core.ui.base.ext.dateNumber
import com.zalrozo.locale.feature.cart.cartMain.R
import com.zalrozo.locale.feature.cart.cartMain.components.models.CouponCardDetails
import com.zalrozo.locale.feature.cart.cartMain.components.models.CouponCardDetails.CouponCardType

import io.kamel.image.KamelImage
import io.kamel.image.lazyPainterResource

/**
 * The card type only changes the size; content and callbacks are the same for every type.
 */
@Composable
internal fun CouponCard(
    details: CouponCardDetails,
    type: CouponCardType,
    onClicked: () -> Unit,
    onInfoClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The order of the modifiers matters. The size is set before the clip, so the rounded shape
    // follows that box. The background comes after the clip, so the white fill is rounded too.
    Row(
        modifier = modifier
            .modifyIfTrue(type == CouponCardType.Small) {
                // Only Small gets a fixed 280 by 120 dp box. For any other type the size comes
                // from the caller's modifier and the content.
                size(width = 280.dp, height = 120.dp)
            }
            .clip(RoundedCornerShape(8.dp))
            .background(color = LocaleColor.White.color)
            .clickableSingle { onClicked() },
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The image is 80 dp wide and as tall as the row, for example 120 dp on a Small card.
        // FillBounds stretches it to that box without keeping its aspect ratio. The empty
        // onLoading draws nothing while the image loads, and the null description hides the image
        // from screen readers.
        KamelImage(
            resource = lazyPainterResource(details.imageUrl),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .width(80.dp)
                .fillMaxHeight(),
            onLoading = { },
            animationSpec = tween()
        )
        // weight(1f) gives the text the width left over after the 80 dp image and the icon, so the
        // icon stays at the right edge.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .weight(1f)
        ) {
            Text(
                text = details.name,
                color = LocaleColor.MediumGray,
                options = TextOptions(
                    size = LocaleTextSize.Regular,
                    weight = LocaleTextWeight.Semi
                )
            )
            // The expiry date is formatted by dateNumber and passed as the format argument of the
            // string resource.
            Text(
                text = stringResource(
                    R.string.cart_main_coupon_expiring_label,
                    details.expiresAt.dateNumber()
                ),
                color = LocaleColor.Red,
                options = TextOptions(
                    size = LocaleTextSize.Small,
                    weight = LocaleTextWeight.Semi
                )
            )
        }

        // The icon sits at the top of the row and has its own click handler, separate from the
        // card's.
        Icon(
            Info,
            config = defaultIconConfig(
                icon = Info,
                color = LocaleColor.MediumGray
            ),
            modifier = Modifier
                .align(Alignment.Top)
                .clickableIcon { onInfoClicked() }
        )
    }
}
