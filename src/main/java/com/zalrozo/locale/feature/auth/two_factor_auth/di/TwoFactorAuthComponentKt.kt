/*
 * Extension that injects TwoFactorAuthFragment, building the component through getComponent with
 * the auth type from fragment arguments and dependencies from its context and activity.
 */
package com.zalrozo.locale.feature.auth.two_factor_auth.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.auth.two_factor_auth.TwoFactorAuthFragment

fun TwoFactorAuthFragment.inject() {
    getComponent<TwoFactorAuthComponent> {
        // A missing bundle or auth_type entry throws here, so the fragment must carry that
        // argument before inject runs.
        val authType = arguments?.getString("auth_type")
            ?: throw NullPointerException("auth_type must be supplied in TwoFactorAuthFragment args")
        DaggerTwoFactorAuthComponent.factory()
            .create(
                authType = authType,
                applicationDeps = requireContext().applicationDeps(),
                navigationDeps = requireActivity().navigationDeps(),
            )
    }.inject(this)
}
