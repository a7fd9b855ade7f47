/*
 * Mirrors TopBarMenuModifier but builds its clickableIcon onClick from TopBarMenuActionInLogin;
 * both end up calling onMenuNavigationRequested.
 */
package com.zalrozo.locale.feature.cart.cartMain

import androidx.compose.ui.Modifier

import com.zalrozo.designSystem.core.clickableIcon

internal class TopBarMenuModifierInLogin(
    private val onMenuNavigationRequested: () -> Unit
) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier =
        modifier.clickableIcon(onClick = TopBarMenuActionInLogin(onMenuNavigationRequested))

}
