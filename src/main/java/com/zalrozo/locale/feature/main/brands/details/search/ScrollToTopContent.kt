/*
 * Draws a red chevron-up button that animates the lazy list back to its first item.
 * ScrollToTopButton derives a visibility flag from the list's scroll position through
 * ShowScrollToTopPredicate. It then hands that flag to a ScrollToTopContent, which draws the icon
 * only while the flag is true. The click starts the scroll in the caller's coroutine scope because
 * animateScrollToItem is a suspend function.
 */
package com.zalrozo.locale.feature.main.brands.details.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.coreComponents.icon.ChevronUp
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.theme.LocaleColor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToTopContent(
    private val coroutineScope: CoroutineScope,
    private val scrollState: LazyListState
) : @Composable (AnimatedVisibilityScope, Boolean) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, visible: Boolean) {
        if (visible) {
            val config = defaultIconConfig(
                icon = ChevronUp,
                color = LocaleColor.White,
            )

            Icon(
                icon = ChevronUp,
                config = config,
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(onClick = { coroutineScope.launch { scrollState.animateScrollToItem(0) } })
                    .background(color = LocaleColor.Red.color)
                    .padding(12.dp),
            )
        }
    }
}

/**
 * The scroll-to-top button, shown once the list has scrolled past its first rows.
 */
@Composable
internal fun AnimatedVisibilityScope.ScrollToTopButton(
    coroutineScope: CoroutineScope,
    scrollState: LazyListState
) {
    // derivedStateOf re-reads the index on each scroll but invalidates this composable only when
    // the Boolean result changes, not on every frame.
    val visible by remember { derivedStateOf(ShowScrollToTopPredicate(scrollState)) }
    // A fresh ScrollToTopContent is built on each recomposition and invoked directly with this
    // scope as its receiver argument.
    ScrollToTopContent(coroutineScope, scrollState).invoke(this, visible)
}
