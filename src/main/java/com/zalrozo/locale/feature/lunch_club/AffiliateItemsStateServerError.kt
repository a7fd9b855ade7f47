/*
 * View state for a server-side failure, always carrying a non-null message.
 */
package com.zalrozo.locale.feature.lunch_club

data class AffiliateItemsStateServerError(val errorMessage: String) : AffiliateItemsViewState()
