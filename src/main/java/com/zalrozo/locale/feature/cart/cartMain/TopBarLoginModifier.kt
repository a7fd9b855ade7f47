/*
 * Passes 2.dp and a TopBarLoginAction wrapping onLoginRequested to clickableIcon on the given
 * Modifier, returning the result.
 */
package com.zalrozo.locale.feature.cart.cartMain

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.clickableIcon

internal class TopBarLoginModifier(private val onLoginRequested: () -> Unit) : (Modifier) -> Modifier{
    override fun invoke(modifier: Modifier): Modifier =
        modifier.clickableIcon(2.dp, TopBarLoginAction(onLoginRequested))
}
