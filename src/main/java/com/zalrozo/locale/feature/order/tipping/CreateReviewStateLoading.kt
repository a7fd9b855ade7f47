/*
 * Stateless loading case of CreateReviewViewState, shared as one object instance.
 */
package com.zalrozo.locale.feature.order.tipping

object CreateReviewStateLoading : CreateReviewViewState()
