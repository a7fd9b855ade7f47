/*
 * Extends the given Modifier through clickableIcon, passing a TopBarMenuAction over
 * onMenuNavigationRequested as onClick and leaving other parameters at defaults.
 */
package com.zalrozo.locale.feature.cart.cartMain

import androidx.compose.ui.Modifier

import com.zalrozo.designSystem.core.clickableIcon

internal class TopBarMenuModifier(
    private val onMenuNavigationRequested: () -> Unit
) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier =
        modifier.clickableIcon(onClick = TopBarMenuAction(onMenuNavigationRequested))

}
