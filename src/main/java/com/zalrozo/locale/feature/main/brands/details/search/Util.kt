/*
 * Converts ranges between Float and Long by converting each endpoint separately.
 */
package com.zalrozo.locale.feature.main.brands.details.search

import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.LongRange

/**
 * Float to Long truncates toward zero, so 1.9f..5.7f becomes 1..5.
 */
internal fun ClosedFloatingPointRange<Float>.toLongRange(): LongRange {
    return this.start.toLong()..this.endInclusive.toLong()
}

internal fun LongRange.toFloatRange(): ClosedFloatingPointRange<Float> {
    return this.start.toFloat()..this.endInclusive.toFloat()
}
