/*
 * Holds one composable lambda that draws the magenta brand icon centered in a box scope. Because
 * the lambda is a property of an object, a single instance exists and is reused wherever the
 * coupon image slot needs it, instead of a new one being built on each call.
 */
package com.zalrozo.locale.feature.cart.cartMain.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.LocaleBrand
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.theme.LocaleColor

/**
 * The lambda ignores its Float argument, so the output never changes with it. The 20dp icon sits
 * in a 30dp box centered in the parent, leaving 5dp on each side.
 */
internal object ComposableSingletonsCouponCardKt {
    // Placeholder content shown inside the coupon image slot
    internal val `lambda-1`: @Composable BoxScope.(
        Float,
    ) -> Unit = { _ ->

        Icon(
            icon = LocaleBrand,
            size = DpSize(20.dp),
            modifier = Modifier
                .size(30.dp)
                .align(Alignment.Center),
            config = defaultIconConfig(
                icon = LocaleBrand,
                color = LocaleColor.Magenta,
            ),
        )
    }
}
