/*
 * Builds the search screen's lazy list as a function applied to a LazyListScope. It emits a search
 * bar, a range filter and a filter summary first, then one ProductItem row per found product, then
 * a trailing empty-state slot. Every value and callback is captured when the instance is created.
 * A change in the presentation, query or range therefore reaches the list only through a new
 * instance.
 */
package com.zalrozo.locale.feature.main.brands.details.search

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

import com.zalrozo.locale.feature.main.brands.details.core.components.ProductItem
import com.zalrozo.locale.feature.main.brands.details.core.models.ProductItemPresentation

@OptIn(ExperimentalAnimationApi::class)
internal class LazyColumnContent(
    private val presentation: BrandDetailsSearchViewModel.BrandDetailsSearchPresentation,
    private val query: String,
    private val onQueryChanged: (String) -> Unit,
    private val searchBarFocusRequester: FocusRequester,
    private val dirty: Int,
    private val currentRange: LongRange,
    private val onRangeChanged: (LongRange) -> Unit,
    private val onRangeResetRequested: () -> Unit,
    private val hasModifiedQuery: Boolean,
    private val onNutritionClicked: () -> Unit,
    private val onProductSelected: (ProductItemPresentation) -> Unit,
    private val fragment: BrandDetailsSearchFragment
) : (LazyListScope) -> Unit {
    /**
     * The three header items are emitted first and in a fixed order, at indexes 0, 1 and 2, so the
     * first product row is always at index 3.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item(
            content = SearchBarItem(
                presentation = presentation,
                query = query,
                onQueryChanged = onQueryChanged,
                searchBarFocusRequester = searchBarFocusRequester,
                dirty = dirty
            )
        )
        scope.item(
            content = RangeFilterItem(
                currentRange = currentRange,
                onRangeChanged = onRangeChanged,
                dirty = dirty,
                onRangeResetRequested = onRangeResetRequested
            )
        )
        scope.item(
            content = FilterSummaryItem(
                hasModifiedQuery = hasModifiedQuery,
                presentation = presentation
            )
        )
        // These rows are given no key, so Compose identifies them by their position in
        // foundProducts.
        scope.items(
            items = presentation.foundProducts
        ) { model ->
            ProductItem(
                productItemPresentation = model,
                onNutritionClicked = onNutritionClicked,
                onProductSelected = onProductSelected,
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 6.dp)
            )
        }
        // This slot is emitted even when it draws nothing. With five products the list holds 3 + 5
        // + 1 = 9 items.
        scope.item(
            content = {
                // The empty-state block is only shown once the user has changed the query
                if (hasModifiedQuery) {
                    // targetState flips when the result count crosses zero. Going from 5 products
                    // to 0 turns it from false to true and runs EmptyStateTransitionSpec, and
                    // EmptyStateContent renders both states.
                    AnimatedContent(
                        targetState = presentation.foundProducts.isEmpty(),
                        modifier = Modifier.padding(top = 12.dp),
                        transitionSpec = EmptyStateTransitionSpec,
                        label = "empty-state-animation",
                        content = EmptyStateContent(fragment)
                    )
                }
            }
        )
    }
}
