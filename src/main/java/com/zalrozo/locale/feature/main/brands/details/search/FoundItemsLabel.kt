/*
 * Builds a lazy-list row that shows how many products the current search found, but only once the
 * query has been modified. FilterSummaryItem wraps the private FoundItemsLabel in a LazyItemScope
 * lambda so the list can use it as item content. The count comes from presentation.foundProducts
 * and is animated when it changes.
 */
package com.zalrozo.locale.feature.main.brands.details.search

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor

@Composable
private fun LazyItemScope.FoundItemsLabel(
    hasModifiedQuery: Boolean,
    presentation: BrandDetailsSearchViewModel.BrandDetailsSearchPresentation
) {
    // While the query is unmodified nothing is emitted, so the animation state leaves composition.
    // The next time the label appears, it starts at the current count instead of an old one.
    if (hasModifiedQuery) {
        // Steps the shown number toward the new list size. For example, going from 12 to 4 found
        // products shows intermediate integers before settling on 4.
        val foundItemsTarget by animateIntAsState(
            targetValue = presentation.foundProducts.size,
            label = "found-items-animation"
        )

        Text(
            text = stringResource(
                R.string.brand_details_number_of_items_found,
                foundItemsTarget
            ),
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth(),
            color = LocaleColor.LightGray,
            options = TextOptions(size = LocaleTextSize.Small)
        )
    }
}

/**
 * Row content under the filters: the number of items found.
 */
internal fun FilterSummaryItem(
    hasModifiedQuery: Boolean,
    presentation: BrandDetailsSearchViewModel.BrandDetailsSearchPresentation
): @Composable LazyItemScope.() -> Unit = {
    FoundItemsLabel(hasModifiedQuery = hasModifiedQuery, presentation = presentation)
}
