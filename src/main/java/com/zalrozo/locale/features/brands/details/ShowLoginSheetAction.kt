/*
 * Shows the login selection bottom sheet on the given navigator, wiring each of its three login
 * choices to a call on the fragment's view model.
 */
package com.zalrozo.locale.features.brands.details

import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.zalrozo.locale.core.navigation.SocialMediaLoginScreen
import com.zalrozo.locale.features.auth.login.outsourcing.LoginSelectionBottomSheet

internal class ShowLoginSheetAction(
    private val navigator: BottomSheetNavigator,
    private val fragment: BrandDetailsFragment
) : () -> Unit {
    override operator fun invoke() {
        // The callbacks read fragment.viewModel only when a choice is tapped, not when the sheet
        // is built. Google and Facebook share one social sign-in call with different nav methods.
        navigator.show(
            LoginSelectionBottomSheet(
                onLoginViaEmail = { fragment.viewModel.startAuthScreen() },
                onLoginViaGoogle = { fragment.viewModel.startSocialMediaSignIn(SocialMediaLoginScreen.NavMethod.Google) },
                onLoginViaFacebook = { fragment.viewModel.startSocialMediaSignIn(SocialMediaLoginScreen.NavMethod.Facebook) }
            )
        )
    }
}
