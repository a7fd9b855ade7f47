/*
 * Builds a lazy-list row with a money range selector for the price filter. RangeFilterItem wraps
 * the private PriceRangeSlider in a LazyItemScope lambda. The selector works in Float ranges while
 * callers use LongRange, so values are converted to floats for display. Each selection is
 * converted back before it reaches onRangeChanged.
 */
package com.zalrozo.locale.feature.main.brands.details.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.components.slider.MoneyRangeSelector
import com.zalrozo.designSystem.core.theme.LocaleColor

@Composable
private fun LazyItemScope.PriceRangeSlider(
    currentRange: LongRange,
    onRangeChanged: (LongRange) -> Unit,
    onRangeResetRequested: () -> Unit
) {
    val range = currentRange.toFloatRange()
    // The track bounds come from the view model's ValueRange, not from currentRange, so the track
    // stays the same whatever span is selected.
    val maximumValue = BrandDetailsSearchViewModel.ValueRange.toFloatRange()

    // The conversion lambda is remembered with onRangeChanged as its key, so the selector keeps
    // one callback instance until the caller passes a different handler.
    MoneyRangeSelector(
        valueRange = maximumValue,
        chunkedBy = 20f,
        currentValue = range,
        onValueChanged = remember(onRangeChanged) {
            { selected: ClosedFloatingPointRange<Float> -> onRangeChanged(selected.toLongRange()) }
        },
        onResetRequested = onRangeResetRequested,
        modifier = Modifier
            .padding(top = 12.dp)
            .padding(horizontal = 8.dp)
            .background(
                color = LocaleColor.White.color,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(
                horizontal = 12.dp,
                vertical = 16.dp
            )
    )
}

/**
 * Row content holding the price range filter.
 */
internal fun RangeFilterItem(
    currentRange: LongRange,
    onRangeChanged: (LongRange) -> Unit,
    dirty: Int,
    onRangeResetRequested: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    PriceRangeSlider(currentRange, onRangeChanged, onRangeResetRequested)
}
