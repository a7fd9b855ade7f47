/*
 * Holds two ready-made composable lambdas as fields of one object, so callers reuse the same
 * instances instead of building new ones. The first runs as content inside an
 * AnimatedVisibilityScope and lays out a centered row of a dark gray swipe hint. The second fills
 * the loading slot of a Coil SubcomposeAsyncImage with a cropped local placeholder drawable.
 * Nothing is shared between them and they can be used in any order.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

import com.zalrozo.designSystem.core.coreComponents.icon.ChevronDown
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor

/**
 * Both fields are internal, so only code in the same module can reach them.
 */
object ComposableSingletonsItemCustomizationFragmentKt {

    // Swipe indication row: chevron, label, chevron.
    internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            // The chevron's colour comes through its icon config rather than a separate parameter.
            Icon(ChevronDown, modifier = Modifier, size = DpSize(10.dp), config = defaultIconConfig(icon = ChevronDown, color = LocaleColor.DarkGray))
            // The label text comes from string resources, so it follows the device locale.
            Text(stringResource(R.string.products_item_customization_swipe_indication_label), options = TextOptions(LocaleTextSize.XSmall, weight = LocaleTextWeight.Semi), color = LocaleColor.DarkGray)
            // This matches the first chevron, so the label sits centred between two identical
            // icons.
            Icon(ChevronDown, modifier = Modifier, size = DpSize(10.dp), config = defaultIconConfig(icon = ChevronDown, color = LocaleColor.DarkGray))
        }
    }

    // Placeholder image shown while the product image is loading.
    internal val `lambda-2`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        Image(painterResource(com.zalrozo.locale.core.ui.base.R.drawable.product_placeholder), null, modifier = Modifier, contentScale = ContentScale.Crop)
    }
}
