/*
 * An AffiliateViewState that holds affiliate details: the name, logo URL, emails, office addresses
 * typed as Affiliate.Address from the remote models, and the terms text.
 */
package com.zalrozo.locale.feature.lunch_club.connect

import com.zalrozo.locale.core.remote.api.models.Affiliate

data class AffiliateStateSuccess(
    val name: String,
    val logoImageUrl: String,
    val emails: List<String>,
    val officeLocations: List<Affiliate.Address>,
    val termsAndConditions: String
): AffiliateViewState()
