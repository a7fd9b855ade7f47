/*
 * Drives the actions of the PIN redirection screen: opening a mail app, moving on to PIN entry,
 * and asking the login service to resend the passwordless code. Its state is Unit, so each method
 * works only from its arguments and injected collaborators. Resending runs through the base
 * class's async helper and reports the service's result back on the main dispatcher.
 */
package com.zalrozo.locale.features.auth.login.pinRedirection

import android.content.Intent
import com.zalrozo.core.ui.composeIntegration.fragment.ComposeFragment
import com.zalrozo.core.ui.composeIntegration.viewModel.ComposableViewModel
import com.zalrozo.locale.core.navigation.AuthScreenPinInput
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.feature.auth.loginV2.pinRedirection.R
import com.zalrozo.locale.features.auth.login.core.models.AuthInformationMethod
import com.zalrozo.locale.features.auth.login.core.models.AuthInformationProvider
import com.zalrozo.locale.features.auth.login.core.service.LoginAuthService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

internal class PinRedirectionViewModel @Inject constructor(
    private val loginAuthService: LoginAuthService,
    private val screenNavigator: ScreenNavigator,
    dispatcher: CoroutineDispatcher,
) : ComposableViewModel<Unit>(Unit, dispatcher) {

    fun redirectToEmailApp(host: ComposeFragment) {
        // Any exception from building or starting the intent, such as no activity handling the
        // email category, goes to onFailure and shows a message instead of crashing.
        runCatching {
            Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_APP_EMAIL)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                host.startActivity(this)
            }
        }.onFailure {
            host.getString(R.string.login_pin_default_email_app).run {
                host.showError(this)
            }
        }
    }

    /**
     * Email methods fill only the email field, while phone methods fill the country code and
     * number; the navigator then opens that destination.
     */
    fun redirectToPinInputScreen(method: AuthInformationMethod) {
        when (method) {
            is AuthInformationMethod.Email ->
                AuthScreenPinInput(email = method.value)
            is AuthInformationMethod.Phone ->
                AuthScreenPinInput(countryCode = method.countryCode, phone = method.number)
        }.let {
            screenNavigator.goToScreen(it)
        }
    }

    fun resendEmail(method: AuthInformationMethod, onEmailResent: (String?) -> Unit) {
        runAsync {
            val otpMethod =
                loginAuthService.retrieveAuthInformation(AuthInformationProvider.PasswordLess, method)
            onMainDispatcher {
                onEmailResent(otpMethod)
            }
        }
    }
}
