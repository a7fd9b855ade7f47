/*
 * Success case of CreateReviewViewState, holding the shouldShowPaymentView flag for the screen.
 */
package com.zalrozo.locale.feature.order.tipping

data class CreateReviewStateSuccess(val shouldShowPaymentView: Boolean) : CreateReviewViewState()
