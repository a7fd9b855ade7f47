/*
 * Backs the PIN entry screen: reports how long the current PIN stays valid, requests a fresh code,
 * and logs in with an entered PIN, saving the result and moving to the main screen.
 */
package com.zalrozo.locale.features.auth.login.pin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.zalrozo.core.ui.composeIntegration.viewModel.ComposableViewModel
import com.zalrozo.locale.core.navigation.MainScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.features.auth.login.core.models.AuthInformationMethod
import com.zalrozo.locale.features.auth.login.core.models.AuthInformationProvider
import com.zalrozo.locale.features.auth.login.core.models.LoginInformation
import com.zalrozo.locale.features.auth.login.core.service.LoginAuthService

import java.util.Date

import javax.inject.Inject

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineDispatcher

class PinViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator,
    private val loginAuthService: LoginAuthService,
    dispatcher: CoroutineDispatcher,
) : ComposableViewModel<Unit>(Unit, dispatcher) {

    companion object {
        /**
         * Validity window counted from the service's pinCreatedAt, which is compared against
         * Date().time in epoch milliseconds.
         */
        val PinExpireTime = 5.minutes
        const val PinLength = 6
    }

    @Composable
    fun remainingPinTime(): Duration {

        val pinCreatedAt by loginAuthService.pinCreatedAt.collectAsState()
        val currentTime = Date().time.toDuration(DurationUnit.MILLISECONDS)

        // Example: created at 1,000,000 ms and now 1,120,000 ms leaves 3 minutes; after 5 minutes
        // the result goes negative. The clock is read per composition, so the value changes only
        // on recomposition.
        return PinExpireTime - (currentTime - pinCreatedAt.toDuration(DurationUnit.MILLISECONDS))
    }

    fun resendCode(method: AuthInformationMethod) {
        runAsync {
            // Requests a new code through the password-less provider over the chosen method.
            loginAuthService.retrieveAuthInformation(AuthInformationProvider.PasswordLess, method)
        }
    }

    fun login(pin: String, method: AuthInformationMethod) {
        runAsync {
            val information = LoginInformation.MagicLink(method, pin)

            val data = loginAuthService.login(information)
            // Steps run in sequence, so if login throws, nothing is stored and no navigation
            // happens.
            appRepository.onLogin(data)

            screenNavigator.goToScreen(MainScreen)
        }
    }
}
