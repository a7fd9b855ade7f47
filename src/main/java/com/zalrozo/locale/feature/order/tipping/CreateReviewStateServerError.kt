/*
 * Server-error case of CreateReviewViewState, carrying a message that is never null.
 */
package com.zalrozo.locale.feature.order.tipping

data class CreateReviewStateServerError(val errorMessage: String) : CreateReviewViewState()
