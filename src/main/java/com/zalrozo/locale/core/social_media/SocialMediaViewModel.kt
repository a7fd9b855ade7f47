/*
 * Logs a user in with either a Facebook token or a Google code through the repository, then opens
 * one of three screens depending on the response. Each login call returns a flow of action states
 * built by actionState on the injected dispatcher, and the login and navigation both run inside
 * that block. A separate state flow records whether a Google failure mentioned "email". The UI
 * reads that flag and clears it through onDuplicatedEmailDialogClosed.
 */
package com.zalrozo.locale.core.social_media

import com.zalrozo.core.ui.composeIntegration.viewModel.ComposableViewModel
import com.zalrozo.locale.core.cache.MMIDisclaimerSession
import com.zalrozo.locale.core.navigation.CompleteSignUpScreen
import com.zalrozo.locale.core.navigation.MainScreen
import com.zalrozo.locale.core.navigation.MergeDuplicatedAccountsScreen
import com.zalrozo.locale.core.navigation.NotifyScreenNavigator
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.remote.auth.models.FacebookLoginApiRequest
import com.zalrozo.locale.core.remote.auth.models.GoogleLoginApiRequest
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.social_media.model.SocialLoginMethod
import com.zalrozo.locale.core.social_media.model.SocialMediaInfo
import com.zalrozo.locale.core.ui.base.state.ActionState
import com.zalrozo.locale.core.ui.base.state.actionState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class SocialMediaViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator,
    dispatcher: CoroutineDispatcher
): ComposableViewModel<Unit>(Unit,dispatcher) {
    /**
     * Any exception from the repository ends the block early, so no navigation happens and the
     * disclaimer flag is not reset.
     */
    fun loginViaSocialMedia(
        socialMediaInfo: SocialMediaInfo,
        method: SocialLoginMethod
    ): Flow<ActionState<Any>> = actionState<Any>(dispatcher) {
        val socialMediaLoginResponse = when (method) {
            // Facebook failures are not caught here, so they never set the duplicated-email flag.
            // This request carries socialToken, while the Google request uses code.
            SocialLoginMethod.Facebook ->
                appRepository.loginWithFacebook(FacebookLoginApiRequest(socialMediaInfo.socialToken))
            SocialLoginMethod.Google ->{
                try {
                    appRepository.loginWithGoogle(GoogleLoginApiRequest(socialMediaInfo.code))
                }catch (ex: Throwable){
                    // An error mentioning the e-mail means the address is already in use
                    if(ex.message?.contains("email") == true)
                        // The match is case-sensitive. A message such as "email taken" sets the
                        // flag; "Email taken" or a null message leaves it unchanged.
                        mutableDuplicatedEmailStateState.update { DuplicatedEmailPresentation(true) }
                    // The exception is rethrown after the flag is updated so the failure still
                    // reaches the action state and the navigation below is skipped.
                    throw ex
                }
            }
        }
        // This is reset after every successful login and before any navigation, so an earlier
        // acceptance never carries into the next screen.
        MMIDisclaimerSession.hasAcceptedMMIDisclaimer = false
        // A null list and an empty list both count as having no duplications. One or more entries
        // sends the user to the merge screen, and signupCompleted is not checked.
        if(socialMediaLoginResponse.accountDuplications.isNullOrEmpty().not())
            screenNavigator.goToScreen(MergeDuplicatedAccountsScreen)
        else {
            // This branch is reached only when there are no duplications.
            if (socialMediaLoginResponse.user.signupCompleted.not()) {
                screenNavigator.goToScreen(CompleteSignUpScreen)

            } else {
                // The notify navigator opens the code screens of pending confirmations once this
                // navigation has run, so they stand above MainScreen.
                screenNavigator.goToScreen(NotifyScreenNavigator)
                screenNavigator.goToScreen(MainScreen)
            }
        }
    }

    /**
     * The default value is false, which is also the initial state and the state after the dialog
     * is closed.
     */
    data class DuplicatedEmailPresentation(
        val isDuplicated: Boolean = false
    )

    private val mutableDuplicatedEmailStateState = MutableStateFlow(DuplicatedEmailPresentation())

    /**
     * Set to true only by the Google error path above, and back to false once its dialog is closed.
     */
    val duplicatedEmailState: StateFlow<DuplicatedEmailPresentation> = mutableDuplicatedEmailStateState

    /**
     * This replaces the state with a default instance. Because StateFlow skips values equal to the
     * current one, calling it while the flag is already false emits nothing.
     */
    fun onDuplicatedEmailDialogClosed() = mutableDuplicatedEmailStateState.update { DuplicatedEmailPresentation() }
}
