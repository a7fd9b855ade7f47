package com.zalrozo.locale.feature.main.products.itemCustomization

import androidx.compose.foundation.ScrollState

/**
 * Reads the scroll offset on every call rather than caching it.
 */
private class ScrollPastThresholdCheck(
    private val listState: ScrollState,
) : () -> Boolean {
    // True once the content has been scrolled more than 400 px.
    override fun invoke(): Boolean = listState.value > 400f
}
