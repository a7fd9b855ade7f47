/*
 * Shows the brand disclaimer as a modal: while visible, a full-screen backdrop in an animated
 * colour sits under a centred white dialog with the disclaimer text. The class is itself a
 * composable function type, so it can be passed as content. Accepting runs the supplied callback,
 * and cancelling asks the fragment's view model to start the main screen.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.features.brands.details.components.DisclaimerDialogContent

private class DisclaimerAnimatedContent(
    private val presentation: BrandDetailsViewModel.BrandDetailsPresentation,
    private val onDisclaimerAgreed: () -> Unit,
    private val fragment: BrandDetailsFragment,
    private val animatedBackgroundColor: State<Color>
) : @Composable (AnimatedVisibilityScope, Boolean) -> Unit {

    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, isVisible: Boolean) {
        if (isVisible) {
            // Kept across recompositions while visible, so later disclaimer changes are not picked
            // up. A null disclaimer becomes an empty string, and hiding then showing the dialog
            // computes it again.
            val disclaimerSnippet = remember {
                presentation.details.disclaimer ?: ""
            }
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // Declared first, so the dialog draws on top of it. Reading the state's value here
                // recomposes the backdrop as the colour animates. Its click handler is disabled.
                Box(
                    modifier = Modifier
                        .background(animatedBackgroundColor.value)
                        .clickable(enabled = false, onClick = { })
                        .fillMaxSize()
                )

                // The modifier order insets the card 20dp from the edges, rounds it to 12dp
                // corners, and pads the content 12dp horizontally and 24dp vertically.
                DisclaimerDialogContent(
                    message = disclaimerSnippet,
                    onAccepted = onDisclaimerAgreed,
                    onCancel = DisclaimerStartMainScreen(
                        viewModel = fragment.viewModel
                    ),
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
