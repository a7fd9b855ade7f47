/*
 * Singleton view state for a network failure, carrying no message.
 */
package com.zalrozo.locale.feature.lunch_club

object AffiliateItemsStateNetworkError : AffiliateItemsViewState()
