/*
 * Drives the two-factor confirmation screen by confirming a code, resending a pending change
 * request or deleting it through the repository, with the injected authType choosing the phone or
 * email variant. Each of the three actions runs in viewModelScope and publishes a Loading state
 * and then either Success or one of three error states to its own LiveData, which the view
 * observes. After a successful confirmation or deletion, startMainScreen reads the stored
 * affiliate id and opens either the lunch club connect screen or the main screen.
 */
package com.zalrozo.locale.feature.auth.two_factor_auth.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.FeedbackScreen
import com.zalrozo.locale.core.navigation.LunchClubConnectScreen
import com.zalrozo.locale.core.navigation.MainScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.feature.auth.two_factor_auth.DeleteChangeRequestStateLoading
import com.zalrozo.locale.feature.auth.two_factor_auth.DeleteChangeRequestStateNetworkError
import com.zalrozo.locale.feature.auth.two_factor_auth.DeleteChangeRequestStateServerError
import com.zalrozo.locale.feature.auth.two_factor_auth.DeleteChangeRequestStateSuccess
import com.zalrozo.locale.feature.auth.two_factor_auth.DeleteChangeRequestStateUnknownError
import com.zalrozo.locale.feature.auth.two_factor_auth.DeleteChangeRequestViewState
import com.zalrozo.locale.feature.auth.two_factor_auth.ResendChangeRequestStateLoading
import com.zalrozo.locale.feature.auth.two_factor_auth.ResendChangeRequestStateNetworkError
import com.zalrozo.locale.feature.auth.two_factor_auth.ResendChangeRequestStateServerError
import com.zalrozo.locale.feature.auth.two_factor_auth.ResendChangeRequestStateSuccess
import com.zalrozo.locale.feature.auth.two_factor_auth.ResendChangeRequestStateUnknownError
import com.zalrozo.locale.feature.auth.two_factor_auth.ResendChangeRequestViewState
import com.zalrozo.locale.feature.auth.two_factor_auth.SendConfirmationStateLoading
import com.zalrozo.locale.feature.auth.two_factor_auth.SendConfirmationStateNetworkError
import com.zalrozo.locale.feature.auth.two_factor_auth.SendConfirmationStateServerError
import com.zalrozo.locale.feature.auth.two_factor_auth.SendConfirmationStateSuccess
import com.zalrozo.locale.feature.auth.two_factor_auth.SendConfirmationStateUnknownError
import com.zalrozo.locale.feature.auth.two_factor_auth.SendConfirmationViewState
import com.zalrozo.locale.feature.auth.two_factor_auth.di.AuthTypeQualifier

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

@ScreenScope
class TwoFactorAuthViewModel
/**
 * authType is compared with "phone" and "email" when a code is sent, and is passed unchanged to
 * the repository for resend and delete.
 */
@Inject
constructor(
    @AuthTypeQualifier private val authType: String,
    private val preferencesHelper: PreferencesHelper,
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator
) : BaseViewModel() {

    // Only this class writes to the mutable backing fields, and the view sees them only through
    // the read-only LiveData beside each one. Each action has its own stream, so a resend in
    // progress does not overwrite the state of a confirmation.
    private val _sendConfirmationViewState = MutableLiveData<SendConfirmationViewState>()
    val sendConfirmationViewStateUpdates: LiveData<SendConfirmationViewState> =
        _sendConfirmationViewState

    private val _resendChangeRequestViewState = MutableLiveData<ResendChangeRequestViewState>()
    val resendChangeRequestViewStateUpdates: LiveData<ResendChangeRequestViewState> =
        _resendChangeRequestViewState

    private val _deleteChangeRequestViewState = MutableLiveData<DeleteChangeRequestViewState>()
    val deleteChangeRequestViewStateUpdates: LiveData<DeleteChangeRequestViewState> =
        _deleteChangeRequestViewState

    // Loading is set first. The suspending repository call then runs, and the final state is
    // written after it returns or throws. viewModelScope runs on the main dispatcher, so assigning
    // value directly is allowed here. Only the three repository exception types shown are caught,
    // and any other exception is left to the coroutine scope.
    fun sendConfirmationCode(code: String) {
        viewModelScope.launch {
            _sendConfirmationViewState.value = SendConfirmationStateLoading
            try {
                // The branch picks the repository endpoint for the code by authType.
                when (authType) {
                    "phone" -> {
                        appRepository.phoneConfirmChangeRequest(code)
                    }
                    "email" -> {
                        appRepository.emailConfirmChangeRequest(code)
                    }
                }
                // Success is published before navigation starts, so an observer sees the state
                // before the screen changes.
                _sendConfirmationViewState.value = SendConfirmationStateSuccess
                Timber.e(preferencesHelper.getAffiliateId().toString())
                startMainScreen()
            } catch (e: ApiServerException) {
                // If the exception has no message, toString on the null message gives the text
                // "null", so the error state always carries a non-null string.
                _sendConfirmationViewState.value = SendConfirmationStateServerError(e.message.toString())
            } catch (e: NetworkException) {
                _sendConfirmationViewState.value = SendConfirmationStateNetworkError
            } catch (e: UnknownException) {
                _sendConfirmationViewState.value = SendConfirmationStateUnknownError(e.message.toString())
            }
        }
    }

    // Hands authType to the repository to request a new code. On success the view stays on this
    // screen, because no navigation follows.
    fun resendChangeRequest() {
        viewModelScope.launch {
            _resendChangeRequestViewState.value = ResendChangeRequestStateLoading
            try {
                appRepository.resendChangeRequest(authType)
                _resendChangeRequestViewState.value = ResendChangeRequestStateSuccess
            } catch (e: ApiServerException) {
                _resendChangeRequestViewState.value = ResendChangeRequestStateServerError(e.message.toString())
            } catch (e: NetworkException) {
                _resendChangeRequestViewState.value = ResendChangeRequestStateNetworkError
            } catch (e: UnknownException) {
                _resendChangeRequestViewState.value = ResendChangeRequestStateUnknownError(e.message.toString())
            }
        }
    }

    // Hands authType to the repository to drop the pending change request. Success leads onward in
    // the same way as a confirmed code.
    fun deleteChangeRequest() {
        viewModelScope.launch {
            _deleteChangeRequestViewState.value = DeleteChangeRequestStateLoading
            try {
                appRepository.deleteChangeRequest(authType)
                _deleteChangeRequestViewState.value = DeleteChangeRequestStateSuccess
                startMainScreen()
            } catch (e: ApiServerException) {
                _deleteChangeRequestViewState.value = DeleteChangeRequestStateServerError(e.message.toString())
            } catch (e: NetworkException) {
                _deleteChangeRequestViewState.value = DeleteChangeRequestStateNetworkError
            } catch (e: UnknownException) {
                _deleteChangeRequestViewState.value = DeleteChangeRequestStateUnknownError(e.message.toString())
            }
        }
    }

    fun startFeedbackScreen() {
        screenNavigator.goToScreen(FeedbackScreen)
    }

    // The destination depends on the stored affiliate id. For example, an id of 42 opens
    // LunchClubConnectScreen(42), while 0 or -1 opens MainScreen.
    private fun startMainScreen() {
        if (shouldNavigateUserToLunchClubScreen()) {
            screenNavigator.goToScreen(LunchClubConnectScreen(preferencesHelper.getAffiliateId()))
        } else {
            screenNavigator.goToScreen(MainScreen)
        }
    }

    // Affiliate ids 0 and -1 mean the user has no lunch club to connect to
    private fun shouldNavigateUserToLunchClubScreen(): Boolean {
        preferencesHelper.getAffiliateId()
        // Only the exact values 0 and -1 are excluded, so any other id, including -2, leads to the
        // lunch club screen.
        return !listOf(0, -1).contains(preferencesHelper.getAffiliateId())
    }
}
