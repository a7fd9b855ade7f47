/*
 * Singleton view state marking that affiliate items are still loading.
 */
package com.zalrozo.locale.feature.lunch_club

object AffiliateItemsStateLoading : AffiliateItemsViewState()
