/*
 * Sealed base for the five affiliate item states, so a `when` over them can be exhaustive.
 */
package com.zalrozo.locale.feature.lunch_club

sealed class AffiliateItemsViewState {
}
