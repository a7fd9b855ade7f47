/*
 * Singleton confirmation state with no data, for a network failure.
 */
package com.zalrozo.locale.feature.coupon_details.products.confirmation

object ConfirmationStateNetworkError : ConfirmationViewState()
