/*
 * View state holding the affiliate items, once they have been loaded.
 */
package com.zalrozo.locale.feature.lunch_club

import com.zalrozo.locale.feature.lunch_club.list.AffiliateItem

data class AffiliateItemsStateSuccess(
    val savedItems: List<AffiliateItem>,
) : AffiliateItemsViewState()
