/*
 * Logs the user in with a magic-link token, reports progress through LiveData, then navigates on.
 * Each call publishes Loading and runs the repository login in the view model's coroutine scope.
 * It then publishes either success or one of three error states. On success it opens the merge
 * screen when duplicated accounts exist and the main screen otherwise.
 */
package com.zalrozo.locale.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalrozo.locale.MagicLinkViewState
import com.zalrozo.locale.MagicLinkViewStateLoading
import com.zalrozo.locale.MagicLinkViewStateNetworkError
import com.zalrozo.locale.MagicLinkViewStateServerError
import com.zalrozo.locale.MagicLinkViewStateSuccess
import com.zalrozo.locale.MagicLinkViewStateUnknownError
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.MainScreen
import com.zalrozo.locale.core.navigation.MergeDuplicatedAccountsScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.core.ui.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@ScreenScope
internal class MainActivityViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator
) : BaseViewModel() {

    private val _viewState: MutableLiveData<MagicLinkViewState> = MutableLiveData()
    val viewStateUpdates: LiveData<MagicLinkViewState> = _viewState

    fun loginWithMagicLink(token: String) {
        // This is set before the launch so observers see Loading at once. The later assignments
        // run in viewModelScope, which resumes on the main dispatcher, so setting value there is
        // valid.
        _viewState.value = MagicLinkViewStateLoading

        viewModelScope.launch {
            try {
                val response = appRepository.loginWithMagicLink(token)
                _viewState.value = MagicLinkViewStateSuccess
                // A null list and an empty list both mean no duplicates and lead to the main
                // screen. A list with any entry sends the user to merging.
                if (!response.accountDuplications.isNullOrEmpty()){
                    startMergeDuplicatedAccountsScreen()
                } else {
                    startMainScreen()
                }
            } catch (apiException: ApiServerException) {
                _viewState.value = MagicLinkViewStateServerError(apiException.message.toString())
                startMainScreen()
            } catch (e: NetworkException) {
                _viewState.value = MagicLinkViewStateNetworkError
                startMainScreen()
            } catch (e: UnknownException) {
                _viewState.value = MagicLinkViewStateUnknownError(e.message.toString())
                startMainScreen()
            }
        }
    }

    private fun startMainScreen() {
        screenNavigator.goToScreen(MainScreen)
    }

    private fun startMergeDuplicatedAccountsScreen() {
        screenNavigator.goToScreen(MergeDuplicatedAccountsScreen)
    }
}
