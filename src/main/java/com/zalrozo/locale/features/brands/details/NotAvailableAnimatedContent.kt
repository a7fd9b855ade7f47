/*
 * Shows a "not available in your locale" modal while visible: a full-screen backdrop in an
 * animated colour sits under a centred white dialog. Because the class implements a composable
 * function type, it can be passed directly as visibility content. The dialog's only callback sends
 * the user to the main screen through the fragment's view model.
 */
package com.zalrozo.locale.features.brands.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.features.brands.details.components.NotAvailableInYourLocaleDialog

private class NotAvailableAnimatedContent(
    private val animatedBackgroundColor: State<Color>,
    private val fragment: BrandDetailsFragment
) : @Composable (AnimatedVisibilityScope, Boolean) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, isVisible: Boolean) {
        if (isVisible) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // Drawn beneath the dialog, and recomposed as the animated colour state changes.
                // Its click is disabled, and the handler it is given does nothing.
                Box(
                    modifier = Modifier
                        .background(animatedBackgroundColor.value)
                        .clickable(enabled = false, onClick = NotAvailableBackgroundClick)
                        .fillMaxSize()
                )

                // Gets the same card layout as the disclaimer dialog: a 20dp outer inset, 12dp
                // rounded white background and 12dp/24dp inner padding.
                NotAvailableInYourLocaleDialog(
                    onAccepted = NotAvailableStartMainScreen(fragment),
                    modifier = Modifier
                        .padding(20.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(LocaleColor.White.color)
                        .padding(horizontal = 12.dp, vertical = 24.dp)
                )
            }
        }
    }
}
