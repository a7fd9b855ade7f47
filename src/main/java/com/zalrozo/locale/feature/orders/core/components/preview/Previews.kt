/*
 * Builds fixed sample data for a Compose preview of OrderGroupItem: two detail lines, four
 * deliveries that all reuse that same detail list, and one group that wraps the deliveries. Each
 * value is a lazy top-level property, so it is built on first read and then kept. The random
 * quantities are therefore picked once per process, each between 1 and 10 inclusive. The preview
 * renders the group filling the available space.
 */
package com.zalrozo.locale.feature.orders.core.components.preview

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.zalrozo.locale.core.remote.api.OrderType
import com.zalrozo.locale.feature.orders.core.components.OrderGroupItem
import com.zalrozo.locale.feature.orders.core.models.OrderDeliveryState
import com.zalrozo.locale.feature.orders.core.models.OrderDetailsPresentation
import com.zalrozo.locale.feature.orders.core.models.OrderGroupItemPresentation
import com.zalrozo.locale.feature.orders.core.models.OrderItemPresentation
import java.util.Date

/**
 * The second entry omits observation, so it takes the default null, letting the preview show a
 * line both with and without a note.
 */
val orderDetailPresentations by lazy {
    listOf(
        OrderDetailsPresentation(
            imageUrl = "",
            quantity = (1..10).random(),
            name = "Some item name",
            description = "Description",
            price = 200.0,
            observation = "Some observation done by the user"
        ),
        OrderDetailsPresentation(
            imageUrl = "",
            quantity = (1..10).random(),
            name = "Some item name",
            description = "Description",
            price = 100.0,
        )
    )
}

/**
 * The four deliveries share orderId 1 and deliveryGroupId 21 but vary the rest: states Delivering,
 * InProgress, Completed and Voided; time slots with both ends, only a start, or neither; tips of
 * null, 10.0 and 300.0; and a Voided entry with no rating and rating disabled.
 */
val deliveries by lazy {
    listOf(
        OrderItemPresentation(
            orderId = 1,
            deliveryGroupId = 21,
            reviewRate = 5,
            state = OrderDeliveryState.Delivering,
            createdAt = Date(),
            timeSlotStart = Date(),
            timeSlotEnd = Date(),
            shouldEnableRating = true,
            tippedValue = null,
            details = orderDetailPresentations,
        ),
        OrderItemPresentation(
            orderId = 1,
            deliveryGroupId = 21,
            reviewRate = 3,
            state = OrderDeliveryState.InProgress,
            createdAt = Date(),
            timeSlotStart = Date(),
            timeSlotEnd = null,
            shouldEnableRating = true,
            tippedValue = 10.0,
            details = orderDetailPresentations,
        ),
        OrderItemPresentation(
            orderId = 1,
            deliveryGroupId = 21,
            reviewRate = 1,
            state = OrderDeliveryState.Completed,
            createdAt = Date(),
            timeSlotStart = null,
            timeSlotEnd = null,
            shouldEnableRating = true,
            tippedValue = 300.0,

            details = orderDetailPresentations,
        ),
        OrderItemPresentation(
            orderId = 1,
            deliveryGroupId = 21,
            reviewRate = null,
            state = OrderDeliveryState.Voided,
            createdAt = Date(),
            timeSlotStart = Date(),
            timeSlotEnd = Date(),
            shouldEnableRating = false,
            tippedValue = null,
            details = orderDetailPresentations,
        ),
    )
}

/**
 * The group's state is set directly to InProgress here rather than worked out from its deliveries,
 * whose states differ.
 */
val orderGroupItemPresentation by lazy {
    OrderGroupItemPresentation(
        orderNumber = 123456,
        address = "Somewhere some place where the sun is cold",
        state = OrderDeliveryState.InProgress,
        orderType = OrderType.Delivery,
        deliveries = deliveries,
    )
}

@Preview
@Composable
private fun OrderGroupItemPreview() {
    // The three empty lambdas fill the positional parameters after the presentation, so every
    // callback in the preview does nothing.
    OrderGroupItem(
        orderGroupItemPresentation,
        {},
        {},
        {},
        modifier = Modifier.fillMaxSize(),
    )
}
