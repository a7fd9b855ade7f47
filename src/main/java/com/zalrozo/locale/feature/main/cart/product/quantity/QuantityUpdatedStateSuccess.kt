/*
 * Signals a completed save, so the fragment hides loading and calls onFinish.
 */
package com.zalrozo.locale.feature.main.cart.product.quantity

object QuantityUpdatedStateSuccess : QuantityUpdatedViewState()
