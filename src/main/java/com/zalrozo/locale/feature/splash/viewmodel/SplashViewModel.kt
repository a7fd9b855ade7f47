/*
 * Decides at splash time how to get the current user. A guest goes straight to the main screen.
 * Anyone else gets a guest login or a user fetch in viewModelScope, and the outcome is published
 * as a Boolean through splashViewStateUpdates, which isCurrentUserInfoReady mirrors.
 */
package com.zalrozo.locale.feature.splash.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.MainScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.core.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@ScreenScope
class SplashViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator,
    private val preferencesHelper: PreferencesHelper
) : BaseViewModel() {

    private val _splashViewState: MutableLiveData<Boolean> = MutableLiveData()
    val splashViewStateUpdates: LiveData<Boolean> = _splashViewState

    /**
     * Stays null until the coroutine finishes, and is never set on the guest path.
     */
    var isCurrentUserInfoReady: Boolean? = null

    fun getCurrentUser() {
        if (preferencesHelper.isGuestUser()) {
            wait { startMainScreen() }
        } else {
            // launch returns without waiting, so the repository call at the end of getCurrentUser
            // does not wait for this work to complete.
            viewModelScope.launch {
                try {
                    // A guest was ruled out above, so a user who is not logged in gets a guest
                    // login and a logged-in user gets a user fetch.
                    if (!preferencesHelper.isLoggedInUser() && !preferencesHelper.isGuestUser()) {
                        appRepository.loginAsGuest()
                    } else if (preferencesHelper.isLoggedInUser() && !preferencesHelper.isGuestUser()) {
                        appRepository.getUser()
                    }

                    isCurrentUserInfoReady = true
                    _splashViewState.value = isCurrentUserInfoReady

                } catch (apiException: ApiServerException) {
                    isCurrentUserInfoReady = false
                    _splashViewState.value = isCurrentUserInfoReady
                } catch (networkException: NetworkException) {
                    isCurrentUserInfoReady = false
                    _splashViewState.value = isCurrentUserInfoReady
                } catch (unknownException: UnknownException) {
                    isCurrentUserInfoReady = false
                    _splashViewState.value = isCurrentUserInfoReady
                }
            }
        }
        appRepository.sendBrazeDetails()
    }

    fun startMainScreen() {
        screenNavigator.goToScreen(MainScreen)
    }
}
