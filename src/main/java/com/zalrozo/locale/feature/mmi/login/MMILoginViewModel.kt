/*
 * Drives the MMI login screen and keeps one piece of state, an optional error message. login signs
 * the user in through the service, clears any earlier error, loads the cart and wallet, and then
 * opens the cart payment screen with flags derived from the cart's allowed payment methods. Errors
 * passed to onError are stored as the message instead. A second action opens the password-recovery
 * page in a browser screen.
 */
package com.zalrozo.locale.feature.mmi.login

import android.content.Context

import com.zalrozo.core.ui.composeIntegration.viewModel.ComposableViewModel
import com.zalrozo.locale.core.navigation.BrowserScreen
import com.zalrozo.locale.core.navigation.PayCartOrderScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.feature.mmi.data.service.MMIService
import com.zalrozo.locale.feature.pay.core.PaymentLoadingService

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class MMILoginViewModel @Inject constructor(
    private val mmiService: MMIService,
    private val screenNavigator: ScreenNavigator,
    private val appRepository: AppRepository,
    private val paymentLoadingService: PaymentLoadingService,
    dispatcher: CoroutineDispatcher
) :
    ComposableViewModel<MMILoginViewModel.MMILoginPresentation>(
        initialData = MMILoginViewModel.MMILoginPresentation(),
        dispatcher = dispatcher
    ) {

    fun login(email: String, password: String, rememberMe: Boolean) {
        runAsync(
            onError = { error ->
                update { copy(errorMessage = error.message) }
            }
        ) {
            // If login throws, onError stores the message and nothing below runs, so no
            // navigation happens after a failed login.
            mmiService.login(email, password, rememberMe)
            // Clears a message left by an earlier failed attempt, so a stale error is not kept
            // once login succeeds.
            update { copy(errorMessage = null) }
            val cartAndWallet = appRepository.getCartAndWallet()
            // A null list counts as empty, so every payment flag below comes out false. Matching
            // is exact, so a list of just "card" enables only the credit card option.
            val paymentMethods = cartAndWallet.cart.allowedPaymentMethods ?: emptyList()
            screenNavigator.goToScreen(
                PayCartOrderScreen(
                    presentation = paymentLoadingService.retrieveUpdatedPresentation(),
                    isCashAllowed = paymentMethods.contains("cash"),
                    isGooglePayAllowed = paymentMethods.contains("google_pay"),
                    isCreditCardAllowed = paymentMethods.contains("card"),
                    isFromMMILogin = true
                )
            )
        }
    }

    /**
     * The title is read from the given Context's resources at call time, and the view model keeps
     * no reference to that Context.
     */
    fun openForgotPasswordBrowser(context: Context) = screenNavigator.goToScreen(
        BrowserScreen(
            url = ForgotPasswordUri,
            title = context.getString(R.string.mmi_login_password_recovery_browser_title)
        )
    )

    /**
     * A null errorMessage means there is no error to show.
     */
    data class MMILoginPresentation(val errorMessage: String? = null)

    companion object {
        const val ForgotPasswordUri = "https://login.example/#/home/forgot-password"
    }
}
