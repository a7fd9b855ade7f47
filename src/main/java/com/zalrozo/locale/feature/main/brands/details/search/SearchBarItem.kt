/*
 * Builds the lazy-list row holding the brand search text field. The public SearchBarItem passes
 * the query, change callback and FocusRequester on to the private composable, which renders
 * TextFilterOption.
 */
package com.zalrozo.locale.feature.main.brands.details.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp

import com.zalrozo.locale.feature.main.brands.details.core.components.TextFilterOption

@Composable
private fun LazyItemScope.SearchBarItem(
    query: String,
    presentation: BrandDetailsSearchViewModel.BrandDetailsSearchPresentation,
    onQueryChanged: (String) -> Unit,
    searchBarFocusRequester: FocusRequester,
) {
    // The brand's name from the presentation becomes the field's placeholder text.
    val placeholder = presentation.brandData.name
    // Attaching searchBarFocusRequester here makes this field the target of focus requests sent
    // through that requester.
    TextFilterOption(
        query,
        placeholder,
        onQueryChanged,
        Modifier
            .focusRequester(searchBarFocusRequester)
            .padding(top = 12.dp)
            .padding(horizontal = 8.dp)
    )
}

/**
 * Row content holding the search bar.
 */
internal fun SearchBarItem(
    presentation: BrandDetailsSearchViewModel.BrandDetailsSearchPresentation,
    query: String,
    onQueryChanged: (String) -> Unit,
    searchBarFocusRequester: FocusRequester,
    dirty: Int
): @Composable LazyItemScope.() -> Unit = {
    SearchBarItem(query, presentation, onQueryChanged, searchBarFocusRequester)
}
