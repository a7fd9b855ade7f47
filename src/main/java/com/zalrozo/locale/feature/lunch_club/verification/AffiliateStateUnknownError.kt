/*
 * Affiliate error state whose message may be null, unlike the server-error state.
 */
package com.zalrozo.locale.feature.lunch_club.verification

internal data class AffiliateStateUnknownError(val errorMessage: String?): AffiliateViewState()
