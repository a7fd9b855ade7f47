/*
 * TippingViewState case bundling tip and review flags, tip amount, rating and text.
 */
package com.zalrozo.locale.feature.order.tipping

data class OrderTippingAndReviewStateSuccess(
        val isTipsPaid: Boolean,
        val tips: Double,
        val isReviewed: Boolean,
        val rating: Int,
        val review: String,
) : TippingViewState()
