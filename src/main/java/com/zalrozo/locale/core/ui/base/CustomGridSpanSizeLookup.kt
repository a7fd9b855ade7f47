/*
 * Produces a SpanSizeLookup for a GridLayoutManager with SPAN_COUNT (6) spans, where a regular
 * item takes 6 / 3 = 2 spans. The remainder of totalSize is computed once, so the lookup must be
 * rebuilt whenever the list size changes.
 */
package com.zalrozo.locale.core.ui.base

import androidx.recyclerview.widget.GridLayoutManager

object CustomGridSpanSizeLookup {
    const val SPAN_COUNT = 6

    // Gives the items of an incomplete last row a wider span.
    fun getGridSpan(totalSize: Int, rowItemsCount: Int? = 3): GridLayoutManager.SpanSizeLookup {
        // rowItemsCount is force-unwrapped, so null throws, and 0 throws ArithmeticException. For
        // example, totalSize 7 with 3 per row gives lastItems 1.
        val lastItems = totalSize % rowItemsCount!!
        return object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (rowItemsCount) {
                    // In this case regular items still take 2 spans, and only a single leftover
                    // item widens, to 6 - 2 = 4 spans.
                    2 -> {
                        if (lastItems == 1) {
                            if (position >= totalSize - lastItems) {
                                SPAN_COUNT -2
                            } else {
                                SPAN_COUNT / 3
                            }
                        } else {
                            SPAN_COUNT / 3
                        }
                    }

                    // For totalSize 8, lastItems is 2, so positions 6 and 7 take 3 spans each and
                    // fill the row. For totalSize 7, position 6 takes all 6 spans.
                    3 -> {
                        if (lastItems == 1) {
                            if (position >= totalSize - lastItems) {
                                SPAN_COUNT
                            } else {
                                SPAN_COUNT / 3
                            }
                        } else if (lastItems == 2) {
                            if (position >= totalSize - lastItems) {
                                SPAN_COUNT / 2
                            } else {
                                SPAN_COUNT / 3
                            }
                        } else {
                            SPAN_COUNT / 3
                        }
                    }

                    else -> {
                        // Any other rowItemsCount gives every position 0 spans.
                        0
                    }
                }
            }
        }
    }
}
