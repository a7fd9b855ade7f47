package com.zalrozo.locale.core.repository

import com.zalrozo.locale.core.remote.api.models.OrderApiResponse

/**
 * A comparator for sorting orders by ids in descending order.
 */
private class OrderIdDescendingComparator : Comparator<OrderApiResponse> {
    /**
     * Arguments are swapped to reverse natural order: ids 3 and 7 sort as 7, 3.
     */
    override fun compare(first: OrderApiResponse, second: OrderApiResponse): Int {
        return compareValues(second.id, first.id)
    }
}
