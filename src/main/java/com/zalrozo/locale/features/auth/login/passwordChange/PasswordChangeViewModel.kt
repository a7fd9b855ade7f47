/*
 * Finishes a password reset by sending the code, email and both password entries to the password
 * change service inside runAsync. It then opens the login screen. Its state type is Unit because
 * it holds no screen data.
 */
package com.zalrozo.locale.features.auth.login.passwordChange

import com.zalrozo.core.ui.composeIntegration.viewModel.ComposableViewModel
import com.zalrozo.locale.core.navigation.LoginScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.features.auth.login.core.service.PasswordChangeAuthService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class PasswordChangeViewModel @Inject constructor(
    private val passwordChangeAuthService: PasswordChangeAuthService,
    private val screenNavigator: ScreenNavigator,
    dispatcher: CoroutineDispatcher
) : ComposableViewModel<Unit>(Unit, dispatcher) {

    fun confirmPasswordChange(
        code: String,
        email: String,
        password: String,
        passwordConfirmation: String
    ) {
        runAsync {
            passwordChangeAuthService.confirmPasswordChange(
                code = code,
                email = email,
                password = password,
                passwordConfirmation = passwordConfirmation
            )
            // This line is reached only after the service call returns; if that call throws, the
            // navigation is skipped.
            screenNavigator.goToScreen(LoginScreen())
        }
    }
}
