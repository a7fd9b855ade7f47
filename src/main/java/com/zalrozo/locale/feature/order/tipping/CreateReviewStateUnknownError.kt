/*
 * Unknown-error case of CreateReviewViewState, whose error message may be null.
 */
package com.zalrozo.locale.feature.order.tipping

data class CreateReviewStateUnknownError(val errorMessage: String?) : CreateReviewViewState()
