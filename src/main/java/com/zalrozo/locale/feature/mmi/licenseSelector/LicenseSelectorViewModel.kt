/*
 * View model for the license selection screen. It holds no screen state of its own and passes Unit
 * to the base class. It turns the user's choice of license type, or a tap on the FAQ link, into a
 * call to the screen navigator.
 */
package com.zalrozo.locale.feature.mmi.licenseSelector

import com.zalrozo.core.ui.composeIntegration.viewModel.ComposableViewModel
import com.zalrozo.locale.core.navigation.MMIFrequentlyAskedQuestions
import com.zalrozo.locale.core.navigation.MMILogin
import com.zalrozo.locale.core.navigation.MMIRegistrationSteps
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.feature.mmi.licenseSelector.models.LicenseType
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class LicenseSelectorViewModel @Inject constructor(
    private val screenNavigator: ScreenNavigator,
    dispatcher: CoroutineDispatcher
) : ComposableViewModel<Unit>(Unit, dispatcher) {

    fun handleLicenseType(type: LicenseType) {
        // Only AlreadyHasAccount and HasNoAccount lead to navigation. Any other LicenseType is
        // ignored and leaves the user on this screen.
        when(type) {
            LicenseType.AlreadyHasAccount -> screenNavigator.goToScreen(MMILogin)
            LicenseType.HasNoAccount -> screenNavigator.goToScreen(MMIRegistrationSteps)
            else -> {}
        }
    }

    fun redirectToFAQ() {
        screenNavigator.goToScreen(MMIFrequentlyAskedQuestions)
    }

}
