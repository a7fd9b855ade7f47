/*
 * Singleton confirmation state with no data, marking the loading phase.
 */
package com.zalrozo.locale.feature.coupon_details.products.confirmation

object ConfirmationStateLoading : ConfirmationViewState()
