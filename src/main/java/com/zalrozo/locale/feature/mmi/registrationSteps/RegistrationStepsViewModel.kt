/*
 * Turns user actions on the registration steps screen into calls on the injected ScreenNavigator.
 * It keeps no screen data, so its state type and initial value are Unit. Each redirect method
 * hands the navigator exactly one destination: the cart, the FAQ screen, or an in-app browser
 * opened on the registration page.
 */
package com.zalrozo.locale.feature.mmi.registrationSteps

import android.content.Context
import com.zalrozo.core.ui.composeIntegration.viewModel.ComposableViewModel
import com.zalrozo.locale.core.navigation.BrowserScreen
import com.zalrozo.locale.core.navigation.CartMainScreen
import com.zalrozo.locale.core.navigation.MMIFrequentlyAskedQuestions
import com.zalrozo.locale.core.navigation.Screen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class RegistrationStepsViewModel @Inject constructor(
    private val screenNavigator: ScreenNavigator,
    dispatcher: CoroutineDispatcher,
) : ComposableViewModel<Unit>(
    initialData = Unit,
    dispatcher = dispatcher,
) {

    fun redirectToCart() {
        screenNavigator.goToScreen(CartMainScreen as Screen)
    }

    fun redirectToFAQ() {
        screenNavigator.goToScreen(MMIFrequentlyAskedQuestions as Screen)
    }

    /**
     * The Context is used only to resolve the localized browser title; the URL always comes from
     * the RegisterUri constant.
     */
    fun redirectToRegisterWebView(context: Context) {
        screenNavigator.goToScreen(
            BrowserScreen(
                url = RegisterUri,
                title = context.getString(R.string.mmi_faq_guide_step_register_title)
            )
        )
    }

    companion object {
        const val RegisterUri = "https://licensedxb.com/#/home/registration"
    }
}
