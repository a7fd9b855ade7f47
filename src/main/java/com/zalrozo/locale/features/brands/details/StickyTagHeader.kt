/*
 * Draws the brand details list's sticky header. StickyHeaderContent draws nothing without a
 * presentation; otherwise it builds a StickyTagHeader and invokes it in the item scope. The header
 * shows content only when isMMI is set: a filter option labelled with the brand name, which
 * requests search when tapped.
 */
package com.zalrozo.locale.features.brands.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalrozo.locale.feature.main.brands.details.core.components.TextFilterOption

private class StickyTagHeader(
    private val presentation: BrandDetailsViewModel.BrandDetailsPresentation,
    private val onSearchRequested: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        if (presentation.isMMI) {
            val name = presentation.details.name
            // Remembered so the same interaction source is kept across recompositions.
            val mutableInteractionSource = remember { MutableInteractionSource() }
            val interactionSource: MutableInteractionSource = mutableInteractionSource
            // Keyed on onSearchRequested, so the wrapper lambda is rebuilt only when the callback
            // changes.
            val stableOnSearchRequested = remember(onSearchRequested) { { onSearchRequested() } }
            // With indication set to null, taps show no visual feedback, and the search click is
            // handled by this modifier.
            val modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 12.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = stableOnSearchRequested
                )
            
            TextFilterOption("", name, {}, modifier, false)
        }
    }
}

/**
 * The list's sticky header: the brand search entry, when there is a presentation.
 */
@Composable
internal fun LazyItemScope.StickyHeaderContent(
    presentation: BrandDetailsViewModel.BrandDetailsPresentation?,
    onSearchRequested: () -> Unit,
    dirty: Int
) {
    if (presentation != null) StickyTagHeader(presentation, onSearchRequested).invoke(this)
}
