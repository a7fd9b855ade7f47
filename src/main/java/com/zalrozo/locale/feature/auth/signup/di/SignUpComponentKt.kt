/*
 * Builds the sign-up component from the fragment's arguments and injects the fragment with it.
 */
package com.zalrozo.locale.feature.auth.signup.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.auth.signup.SignUpFragment

internal fun SignUpFragment.inject() {
    // Bundle.getInt returns 0 when the key is absent, so the id is -1 only when the fragment has
    // no arguments at all. SignUpViewModel treats both 0 and -1 as no affiliate.
    val affiliateIdArg: Int = arguments?.getInt(AFFILIATE_ID_KEY) ?: -1
    val lunchClubTokenArg: String? = arguments?.getString(LUNCH_CLUB_TOKEN_KEY)
    val campaignIdArg: String? = arguments?.getString(CAMPAIGN_ID_KEY)
    val campaignToken: String? = arguments?.getString(CAMPAIGN_TOKEN_KEY)

    // requireContext and requireActivity throw if the fragment is not attached, so this must run
    // while it is attached.
    getComponent {
        DaggerSignUpComponent.factory()
            .create(
                affiliateIdArg,
                lunchClubTokenArg,
                campaignIdArg,
                campaignToken,
                requireContext().applicationDeps(),
                requireActivity().navigationDeps()
            )
    }.inject(this)
}
