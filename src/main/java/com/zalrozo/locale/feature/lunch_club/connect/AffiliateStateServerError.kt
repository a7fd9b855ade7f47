/*
 * An AffiliateViewState that carries a non-null error message; as a data class it compares by
 * value.
 */
package com.zalrozo.locale.feature.lunch_club.connect

data class AffiliateStateServerError(
    val errorMessage: String
): AffiliateViewState()
