/*
 * Join-request error state with a required, non-null message; equality compares that text.
 */
package com.zalrozo.locale.feature.lunch_club.verification

internal data class JoinToAffiliateRequestServerError(val errorMessage: String) : JoinToAffiliateRequestViewState()
