/*
 * Wraps Compose content in a shared shell: MaterialTheme, then a DialogHandler supplied through
 * LocalDialogHandler, then HandleDialog beside a Voyager BottomSheetNavigator whose sheet shows
 * its current screen. The two extensions install this same shell in an activity or a ComposeView.
 */
package com.zalrozo.designSystem.core.theme

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator

@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun SetThemedContent(
    content: @Composable () -> Unit,
) {
    MaterialTheme {
        // Every composable inside this block, including HandleDialog and the screens in both the
        // sheet and the body, resolves LocalDialogHandler to this instance.
        CompositionLocalProvider(LocalDialogHandler provides DialogHandler()) {
            HandleDialog()
            // Flat, transparent sheet so each screen draws its own background
            BottomSheetNavigator(
                sheetElevation = 0.dp,
                sheetBackgroundColor = LocaleColor.Transparent.color,
                sheetContent = { CurrentScreen() },
            ) { content() }
        }
    }
}

public fun ComponentActivity.setThemedComponentActivityContent(
    content: @Composable () -> Unit,
) {
    setContent {
        SetThemedContent(content)
    }
}

/**
 * Lets a ComposeView embedded in a view hierarchy get the same shell as a full activity.
 */
public fun ComposeView.setThemedComposeViewContent(
    content: @Composable () -> Unit,
) {
    setContent {
        SetThemedContent(content)
    }
}
