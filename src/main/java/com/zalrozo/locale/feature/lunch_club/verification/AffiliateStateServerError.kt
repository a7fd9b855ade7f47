/*
 * Affiliate error state with a non-null message; data class equality compares that text.
 */
package com.zalrozo.locale.feature.lunch_club.verification

internal data class AffiliateStateServerError(val errorMessage: String): AffiliateViewState()
