/*
 * Binds a coroutine scope, the tag-to-index map and the list state into a tag callback, so callers
 * pass only the tag and scrollToTag does the scrolling.
 */
package com.zalrozo.locale.features.brands.details

import androidx.compose.foundation.lazy.LazyListState

import com.zalrozo.locale.feature.main.brands.details.core.models.Tag

import kotlinx.coroutines.CoroutineScope

private class ScrollToTagReference(
    private val scope: CoroutineScope,
    private val tagIndexMap: Map<Tag, Int>,
    private val lazyListState: LazyListState
) : (Tag) -> Unit {
    override fun invoke(tag: Tag) {
        scrollToTag(scope, tagIndexMap, lazyListState, tag)
    }
}
