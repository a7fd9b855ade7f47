/*
 * Builds the campaign screen's dependency graph from the fragment's arguments and injects it into
 * the fragment, so it can only run once the fragment is attached to an activity.
 */
package com.zalrozo.locale.feature.campaign.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.campaign.CampaignFragment

internal fun CampaignFragment.inject() {
    // The campaign slug or id is required: a missing arguments bundle or a missing key ends
    // injection with this exception.
    val campaignSlugOrId = arguments?.getString(CAMPAIGN_ID_KEY)
        ?: throw NullPointerException("campaignSlugOrId must be supplied in CampaignFragment args")
    // The token is optional and stays null when absent; the component accepts a nullable token.
    val campaignToken = arguments?.getString(CAMPAIGN_TOKEN_KEY)
    // The cast assumes the returned object is a ContactComponent.
    val component = (getComponent {
        DaggerContactComponent.factory()
            .create(
                campaignSlugOrId,
                campaignToken,
                requireContext().applicationDeps(),
                requireActivity().navigationDeps()
            )
    } as ContactComponent)
    // Fills the fragment's injected members from this component.
    component.inject(this)
}
