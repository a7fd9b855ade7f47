package com.zalrozo.locale.feature.main.brands.details.search

import androidx.compose.runtime.MutableState

internal suspend fun collectSearchData(
    data: BrandDetailsSearchViewModel.SearchData,
    fragment: BrandDetailsSearchFragment,
    hasModifiedQuery: MutableState<Boolean>
) {

    // Updates only when brandData.id is not InvalidId and the query was modified.
    if (fragment.viewModel.currentData.brandData.id != BrandDetailsSearchViewModel.InvalidId && hasModifiedQuery.value) {
        fragment.viewModel.updatePresentation(
            fragment.viewModel.currentData.brandData.id,
            data
        )
    }
}
