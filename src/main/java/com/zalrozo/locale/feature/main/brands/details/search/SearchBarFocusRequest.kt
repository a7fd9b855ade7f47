/*
 * Suspending helper that moves focus to the search bar through its FocusRequester.
 */
package com.zalrozo.locale.feature.main.brands.details.search

import androidx.compose.ui.focus.FocusRequester

private suspend fun requestSearchBarFocus(searchBarFocusRequester: FocusRequester) {
    searchBarFocusRequester.requestFocus()
}
