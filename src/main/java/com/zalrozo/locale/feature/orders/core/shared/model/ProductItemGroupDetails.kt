/*
 * Groups product lines under one label and one shared delivery state; the description defaults to
 * null.
 */
package com.zalrozo.locale.feature.orders.core.shared.model

import com.zalrozo.locale.feature.orders.core.models.OrderDeliveryState

data class ProductItemGroupDetails(
    val label: String,
    val description: String? = null,
    val state: OrderDeliveryState,
    val products: List<ProductItemDetails>
)
