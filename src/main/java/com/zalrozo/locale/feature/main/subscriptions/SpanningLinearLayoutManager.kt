/*
 * Overrides all three layout-params factories of LinearLayoutManager so that every params object
 * they create passes through span. span sets the size along the scroll axis to the list's inner
 * length divided by the item count and leaves the other axis unchanged.
 */
package com.zalrozo.locale.feature.main.subscriptions

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * A LinearLayoutManager whose items share the list's length equally, so a few items span the whole
 * width (or height) instead of bunching at the start.
 */
class SpanningLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        span(super.generateDefaultLayoutParams())

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams =
        span(super.generateLayoutParams(c, attrs))

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams =
        span(super.generateLayoutParams(lp))

    /**
     * Example: horizontal, width 1080, left and right padding 20 each, 3 items gives (1080 - 40) /
     * 3 = 346.67, rounded to 347. With no items the params come back unchanged, so the division
     * never runs with zero.
     */
    private fun span(params: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        if (itemCount == 0) return params
        if (orientation == HORIZONTAL) {
            params.width = ((width - paddingLeft - paddingRight) / itemCount.toDouble()).roundToInt()
        } else {
            params.height = ((height - paddingTop - paddingBottom) / itemCount.toDouble()).roundToInt()
        }
        return params
    }
}
