/*
 * Confirmation state for other failures; its message may be null.
 */
package com.zalrozo.locale.feature.coupon_details.products.confirmation

data class ConfirmationStateUnknownError(
    val errorMessage: String?,
) : ConfirmationViewState()
