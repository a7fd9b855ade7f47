/*
 * View state for an unexpected failure, whose message may be null.
 */
package com.zalrozo.locale.feature.lunch_club

data class AffiliateItemsStateUnknownError(
    val errorMessage: String?,
) : AffiliateItemsViewState()
