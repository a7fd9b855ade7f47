package com.zalrozo.locale.core.ui.base.ext

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup

/**
 * Calls onClick for a tap, ignoring taps that follow the last accepted one within 600 ms.
 */
fun View.setOnSingleTimeClickListener(onClick: (View) -> Unit) {
    var lastClickTime: Long? = null
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime?.let { now - it < 600L } == true) return@setOnClickListener
        lastClickTime = now
        onClick(view)
    }
}

/**
 * Sets the given margins, in dp; a margin left null keeps its value.
 */
fun View.margin(left: Float? = null, top: Float? = null, right: Float? = null, bottom: Float? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val density = resources.displayMetrics.density
    left?.let { params.leftMargin = (it * density).toInt() }
    top?.let { params.topMargin = (it * density).toInt() }
    right?.let { params.rightMargin = (it * density).toInt() }
    bottom?.let { params.bottomMargin = (it * density).toInt() }
    layoutParams = params
}

/** Sets the height, in pixels. */
fun View.setHeight(height: Int) {
    layoutParams = layoutParams.apply { this.height = height }
}

/** Sets the width, in pixels. */
fun View.setWidth(width: Int) {
    layoutParams = layoutParams.apply { this.width = width }
}
