/*
 * A CreateAffiliateRequestViewState with a non-null error message; as a data class it compares by
 * value.
 */
package com.zalrozo.locale.feature.lunch_club.connect

data class CreateAffiliateRequestServerError(
    val errorMessage: String
) : CreateAffiliateRequestViewState()
