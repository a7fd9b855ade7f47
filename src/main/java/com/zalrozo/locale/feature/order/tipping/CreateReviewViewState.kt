/*
 * Sealed root of the create-review states, so a when-expression can cover every case.
 */
package com.zalrozo.locale.feature.order.tipping

sealed class CreateReviewViewState
