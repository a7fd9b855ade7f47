/*
 * Provides two Compose building blocks for order screens. One is a bordered chip that shows an
 * order delivery state's icon and localized label, tinted with that state's accent colour. The
 * other is an image box with rounded corners that animates a completion marker in over its bottom
 * edge. Both apply the caller's modifier first and then add their own border, padding or clip, so
 * the caller sets the outer size and placement.
 */
package com.zalrozo.locale.feature.orders.core.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.orders.core.models.OrderDeliveryState

@Composable
fun OrderStateChip(
    state: OrderDeliveryState,
    modifier: Modifier = Modifier
) {
    // The border comes before the padding, so the 12 by 8 dp inset sits inside the 1 dp outline.
    Row(
        modifier = Modifier
            .then(modifier)
            .border(1.dp, state.accent.color, RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon config uses the same icon and accent as the border, which keeps the icon and
        // outline the same colour.
        Icon(
            state.icon,
            Modifier,
            config = defaultIconConfig(state.icon, state.accent),
            size = DpSize(12.dp)
        )
        // The label stays medium gray for every state, so only the border and icon change colour.
        Text(
            stringResource(state.labelRes),
            options = TextOptions(
                size = LocaleTextSize.XSmall,
                weight = LocaleTextWeight.Semi
            ),
            color = LocaleColor.MediumGray
        )
    }
}

@Composable
fun CompletableImage(
    isComplete: Boolean,
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier
) {

    // The clip wraps every child, so the marker is cut to the same rounded corners as the image.
    Box(
        modifier = Modifier
            .then(modifier)
            .clip(RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // The image fills whatever size the caller's modifier gives the box.
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.fillMaxSize()
        )
        // Completion marker shown over the bottom edge of the image
        AnimatedVisibility(isComplete, Modifier.align(Alignment.BottomCenter)) {
            // The marker runs inside the visibility scope, so it animates in when isComplete
            // becomes true and out when it becomes false.
            ComposableSingletonsUtilsUiKt.completionMarker(this)
        }
    }
}
