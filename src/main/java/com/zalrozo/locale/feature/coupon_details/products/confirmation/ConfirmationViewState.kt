/*
 * Sealed root of the confirmation states, so that when checks over them can be exhaustive.
 */
package com.zalrozo.locale.feature.coupon_details.products.confirmation

sealed class ConfirmationViewState
