/*
 * Holds display data for one product line of an order; a missing observation defaults to null.
 */
package com.zalrozo.locale.feature.orders.core.models

data class OrderDetailsPresentation(
    val imageUrl: String,
    val quantity: Int,
    val name: String,
    val description: String,
    val price: Double,
    val observation: String? = null
)
