/*
 * Adds listeners to an AppBarLayout that tie a view's alpha, or a callback, to how far the bar has
 * collapsed. The offset is 0 when the bar is fully expanded and falls to minus totalScrollRange
 * when it is fully collapsed. Every call adds one more listener.
 */
package com.zalrozo.locale.core.ui.base.ext

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Alpha drops from 1 as the bar collapses. verticalOffsetLength speeds up the fade: with a range
 * of 200, an offset of -50 and a length of 2, alpha is 1 - 100/200 = 0.5.
 */
fun AppBarLayout.fadeInViewOnScrollUp(view: View, verticalOffsetLength: Float = 1f) {
    addOnOffsetChangedListener { appBarLayout, verticalOffset ->
        view.alpha = 1.0f - abs(verticalOffset * verticalOffsetLength / appBarLayout.totalScrollRange)
    }
}

/**
 * Alpha rises from 0 at full expansion to 1 at full collapse. An offset of -150 over a range of
 * 200 gives 0.75.
 */
fun AppBarLayout.fadeInViewOnScrollDown(view: View) {
    addOnOffsetChangedListener { appBarLayout, verticalOffset ->
        view.alpha = 0.0f + abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)
    }
}

fun AppBarLayout.fadeInViewOnScrollUp(onScroll: () -> Unit) {
    addOnOffsetChangedListener { appBarLayout, verticalOffset ->
        val percentage: Float =  abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)
        // Runs on every offset callback that reports exactly 0, which is the fully expanded state.
        if (percentage == 0.0f) onScroll()
    }
}

fun AppBarLayout.fadeInViewOnScrollDown(onScroll: () -> Unit) {
    addOnOffsetChangedListener { appBarLayout, verticalOffset ->
        val percentage: Float =  abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)
        // Runs only when the absolute offset equals the whole scroll range, which is the fully
        // collapsed state.
        if (percentage == 1.0f) onScroll()
    }
}
