/*
 * Sealed base type for the states that report the result of a cart product quantity update.
 */
package com.zalrozo.locale.feature.main.cart.product.quantity

sealed class QuantityUpdatedViewState
