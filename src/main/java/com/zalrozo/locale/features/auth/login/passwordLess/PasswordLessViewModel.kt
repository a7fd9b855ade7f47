/*
 * Drives the password-less login screen. It holds one flag that picks between the login form and
 * the password change form. It turns an email or phone into a request to the login service or the
 * password change service. Each request runs inside runAsync and passes the returned string to the
 * caller's callback through onMainDispatcher. It then opens the PIN screen or the change password
 * screen with that string.
 */
package com.zalrozo.locale.features.auth.login.passwordLess

import com.zalrozo.core.ui.composeIntegration.viewModel.ComposableViewModel
import com.zalrozo.locale.core.navigation.AuthScreenChangePassword
import com.zalrozo.locale.core.navigation.AuthScreenPinRedirection
import com.zalrozo.locale.core.navigation.FeedbackScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.features.auth.login.core.models.AuthInformationMethod
import com.zalrozo.locale.features.auth.login.core.models.AuthInformationProvider
import com.zalrozo.locale.features.auth.login.core.service.LoginAuthService
import com.zalrozo.locale.features.auth.login.core.service.PasswordChangeAuthService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class PasswordLessViewModel @Inject constructor(
    private val screenNavigator: ScreenNavigator,
    private val loginAuthService: LoginAuthService,
    private val passwordChangeAuthService: PasswordChangeAuthService,
    dispatcher: CoroutineDispatcher
) : ComposableViewModel<PasswordLessViewModel.PasswordLessPresentation>(
    initialData = PasswordLessPresentation(false),
    dispatcher = dispatcher
) {

    fun redirectToFeedbackScreen() {
        screenNavigator.goToScreen(FeedbackScreen)
    }

    /**
     * Flips the flag read from the current state, so false becomes true and the next call turns it
     * back to false.
     */
    fun togglePresentation() {
        setContent {
            PasswordLessPresentation(
                isChangePassword = !state.value.data.isChangePassword
            )
        }
    }

    fun requestPasswordLessLogin(
        method: AuthInformationMethod,
        onPasswordLessLoginRequested: (String) -> Unit
    ) {
        runAsync {
            // The string returned for the PasswordLess provider is both the callback argument and
            // the message on the PIN screen.
            val verificationKeyRequester = loginAuthService.retrieveAuthInformation(
                provider = AuthInformationProvider.PasswordLess,
                method = method
            )
            onMainDispatcher {
                onPasswordLessLoginRequested(verificationKeyRequester)
            }
            // Email requests pass the address, while phone requests pass the country code and
            // number separately.
            when (method) {
                is AuthInformationMethod.Email ->
                    screenNavigator.goToScreen(
                        AuthScreenPinRedirection(
                            message = verificationKeyRequester,
                            email = method.value
                        )
                    )
                is AuthInformationMethod.Phone ->
                    screenNavigator.goToScreen(
                        AuthScreenPinRedirection(
                            message = verificationKeyRequester,
                            countryCode = method.countryCode,
                            phone = method.number
                        )
                    )
            }
        }
    }

    fun requestPasswordChange(
        method: AuthInformationMethod,
        onPasswordChangeRequested: (String) -> Unit
    ) {
        runAsync {
            // The returned string goes to the callback and is also the only argument given to the
            // change password screen.
            val verificationKeyRequester = passwordChangeAuthService.requestPasswordChange(
                method = method
            )
            onMainDispatcher {
                onPasswordChangeRequested(verificationKeyRequester)
            }
            screenNavigator.goToScreen(
                AuthScreenChangePassword(
                    verificationKeyRequester
                )
            )
        }
    }

    /**
     * Screen state held by the base view model, starting with isChangePassword false.
     */
    data class PasswordLessPresentation(
        val isChangePassword: Boolean = false
    )

    internal companion object {
        const val EmirateArabCountryCode = 971
    }
}
