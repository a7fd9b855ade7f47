/*
 * Singleton affiliate state for the network-error case, with no message attached.
 */
package com.zalrozo.locale.feature.lunch_club.verification

internal object AffiliateStateNetworkError: AffiliateViewState()
