/*
 * Confirmation state for a server failure, carrying a non-null error message.
 */
package com.zalrozo.locale.feature.coupon_details.products.confirmation

data class ConfirmationStateServerError(
    val errorMessage: String,
) : ConfirmationViewState()
