/*
 * Supplies AnimatedContent's content lambda for the empty-state row. EmptyStateContent receives
 * the Boolean target state and draws the empty state only when it is true, centred in a full-width
 * Box. For false, nothing is drawn.
 */
package com.zalrozo.locale.feature.main.brands.details.search

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
private fun AnimatedVisibilityScope.SearchEmptyContent(
    fragment: BrandDetailsSearchFragment,
    targetState: Boolean
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // EmptyStateComponent is called on the fragment, so the fragment supplies the empty-state
        // content.
        fragment.EmptyStateComponent(Modifier)
    }
}

/**
 * Content of the empty-state row: the empty state shows only while no product is found.
 */
internal fun EmptyStateContent(
    fragment: BrandDetailsSearchFragment
): @Composable AnimatedContentScope.(Boolean) -> Unit = { isEmpty ->
    if (isEmpty) SearchEmptyContent(fragment, isEmpty)
}
