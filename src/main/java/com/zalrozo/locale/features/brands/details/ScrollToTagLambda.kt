/*
 * Holds the coroutine scope, the tag-to-index map and the list state, so that only a tag needs to
 * be passed in when scrolling through BrandDetailsFragment.scrollToTag.
 */
package com.zalrozo.locale.features.brands.details

import androidx.compose.foundation.lazy.LazyListState

import com.zalrozo.locale.feature.main.brands.details.core.models.Tag

import kotlinx.coroutines.CoroutineScope

private class ScrollToTagLambda(
	private val composeCoroutineScope: CoroutineScope,
	private val tagIndexMap: Map<Tag, Int>,
	private val lazyListState: LazyListState
) : (Tag) -> Unit {
	override fun invoke(tag: Tag) {
		BrandDetailsFragment.scrollToTag(composeCoroutineScope, tagIndexMap, lazyListState, tag)
	}
}
