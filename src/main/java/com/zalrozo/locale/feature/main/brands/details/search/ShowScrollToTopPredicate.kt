/*
 * Returns true once the first visible item index reaches 2, so indexes 0 and 1 give false.
 */
package com.zalrozo.locale.feature.main.brands.details.search

import androidx.compose.foundation.lazy.LazyListState

internal class ShowScrollToTopPredicate(private val scrollState: LazyListState) : () -> Boolean {
    override fun invoke(): Boolean {
        return scrollState.firstVisibleItemIndex >= 2
    }
}
