/*
 * Drives the sign-up completion screen: updateUser sends profile fields to AppRepository in a
 * coroutine and reports progress as view states through LiveData. Each call first publishes
 * Loading, then either Success followed by navigation to MainScreen, or an error state chosen by
 * the exception type. Exceptions other than the three caught types are not handled here.
 */
package com.zalrozo.locale.feature.auth.complete_signup.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.MainScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.feature.auth.complete_signup.CompleteSignUpStateLoading
import com.zalrozo.locale.feature.auth.complete_signup.CompleteSignUpStateNetworkError
import com.zalrozo.locale.feature.auth.complete_signup.CompleteSignUpStateServerError
import com.zalrozo.locale.feature.auth.complete_signup.CompleteSignUpStateSuccess
import com.zalrozo.locale.feature.auth.complete_signup.CompleteSignUpStateUnknownError
import com.zalrozo.locale.feature.auth.complete_signup.CompleteSignUpViewState
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * With ScreenScope, the Provider in the factory's map returns the same instance within one
 * component.
 */
@ScreenScope
class CompleteSignUpViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator,
) : BaseViewModel() {

    /**
     * Only this class writes state; observers see it through the read-only LiveData below.
     */
    private val _viewState = MutableLiveData<CompleteSignUpViewState>()
    val viewStateUpdates: LiveData<CompleteSignUpViewState> = _viewState

    /**
     * Every field defaults to null and is passed to the repository unchanged.
     */
    fun updateUser(
        firstName: String? = null,
        lastName: String? = null,
        email: String? = null,
        countryCode: Int? = null,
        phone: String? = null,
    ) {

        // viewModelScope cancels this request when the view model is cleared, so no state is set
        // after that.
        viewModelScope.launch {

            try {

                // Setting value directly works because viewModelScope dispatches on the main
                // thread.
                _viewState.value = CompleteSignUpStateLoading

                // updateUser is awaited here; if it throws, control jumps to the catch blocks and
                // neither Success nor navigation happens.
                appRepository.updateUser(
                    firstName,
                    lastName,
                    email,
                    countryCode,
                    phone
                )

                _viewState.value = CompleteSignUpStateSuccess

                // Navigation runs only after Success has been published.
                startMainScreen()

            } catch (e: ApiServerException) {
                // toString turns a null message into the text "null", so the state field is never
                // null.
                _viewState.value = CompleteSignUpStateServerError(e.message.toString())
            } catch (e: NetworkException) {
                // Only the state type is published; the exception's details are dropped.
                _viewState.value = CompleteSignUpStateNetworkError
            } catch (e: UnknownException) {
                // As above, a missing message becomes the text "null".
                _viewState.value = CompleteSignUpStateUnknownError(e.message.toString())
            }

        }

    }

    private fun startMainScreen() {
        // Delegates the move to MainScreen to the injected navigator.
        screenNavigator.goToScreen(MainScreen)
    }

}
