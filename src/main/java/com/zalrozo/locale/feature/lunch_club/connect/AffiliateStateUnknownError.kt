/*
 * An AffiliateViewState whose error message is nullable, so code that reads it must handle a
 * missing message.
 */
package com.zalrozo.locale.feature.lunch_club.connect

data class AffiliateStateUnknownError(
    val errorMessage: String?
): AffiliateViewState()
