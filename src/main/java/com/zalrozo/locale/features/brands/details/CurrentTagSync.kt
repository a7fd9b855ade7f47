/*
 * Sets currentTag to the last tag, in list order, whose mapped index the first visible item has
 * reached, or to null when no tag qualifies.
 */
package com.zalrozo.locale.features.brands.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.zalrozo.locale.feature.main.brands.details.core.models.Tag

private fun syncCurrentTag(
    tags: List<Tag>,
    tagIndexMap: Map<Tag, Int>,
    firstVisibleItemIndex: State<Int>,
    currentTag: MutableState<Tag?>,
) {
    // Unmapped tags compare against Int.MAX_VALUE, so they do not match; with indices 0, 5 and 10
    // and first visible item 7, the tag at 5 wins.
    val selectedTag = tags.lastOrNull { tag ->
        firstVisibleItemIndex.value >= (tagIndexMap[tag] ?: Int.MAX_VALUE)
    }
    
    currentTag.value = selectedTag
}
