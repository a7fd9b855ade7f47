/*
 * Returns the list's current first visible item index each time it is called, not a value captured
 * once.
 */
package com.zalrozo.locale.features.brands.details

import androidx.compose.foundation.lazy.LazyListState

private class FirstVisibleItemIndexLambda(
	private val lazyListState: LazyListState
) : () -> Int {
	override fun invoke(): Int {
		return lazyListState.firstVisibleItemIndex
	}
}
