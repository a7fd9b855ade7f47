/*
 * Marks a quantity save in progress, so the fragment shows loading.
 */
package com.zalrozo.locale.feature.main.cart.product.quantity

object QuantityUpdatedStateLoading : QuantityUpdatedViewState()
