/*
 * Wraps a composable lambda as a Voyager Screen whose Content just runs that lambda.
 */
package com.zalrozo.core.ui.composeIntegration

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen

data class BasicBottomSheetScreen(
    private val content: @Composable () -> Unit
) : Screen {
    @Composable
    override fun Content() {
        content()
    }
}
