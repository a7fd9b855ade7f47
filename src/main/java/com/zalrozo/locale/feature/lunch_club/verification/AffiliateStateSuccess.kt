/*
 * Affiliate state holding everything shown on success: name, logo URL, email list, office
 * addresses and terms text.
 */
package com.zalrozo.locale.feature.lunch_club.verification

import com.zalrozo.locale.core.remote.api.models.Affiliate

internal data class AffiliateStateSuccess(
    val name: String,
    val logoImageUrl: String,
    val emails: List<String>,
    val officeLocations: List<Affiliate.Address>,
    val termsAndConditions: String
): AffiliateViewState()
