/*
 * Deletes the account through AppRepository and reports the outcome to observers as
 * DeleteAccountViewState values on LiveData. deleteAccount publishes Loading at once, then
 * launches a coroutine in viewModelScope whose result becomes Success or one of three error
 * states. startMainScreen does not depend on that state and only forwards to ScreenNavigator.
 */
package com.zalrozo.locale.feature.main.menu.profile.delete_account.viewmodel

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
import com.zalrozo.locale.feature.main.menu.profile.delete_account.DeleteAccountStateLoading
import com.zalrozo.locale.feature.main.menu.profile.delete_account.DeleteAccountStateNetworkError
import com.zalrozo.locale.feature.main.menu.profile.delete_account.DeleteAccountStateServerError
import com.zalrozo.locale.feature.main.menu.profile.delete_account.DeleteAccountStateSuccess
import com.zalrozo.locale.feature.main.menu.profile.delete_account.DeleteAccountStateUnknownError
import com.zalrozo.locale.feature.main.menu.profile.delete_account.DeleteAccountViewState

import javax.inject.Inject

import kotlinx.coroutines.launch

@ScreenScope
class DeleteAccountViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator
) : BaseViewModel() {

    /**
     * Kept private so only this class writes states; observers get the read-only LiveData below.
     */
    private val _deleteAccountViewState = MutableLiveData<DeleteAccountViewState>()
    val deleteAccountViewStateUpdates: LiveData<DeleteAccountViewState> = _deleteAccountViewState

    fun deleteAccount() {
        // Set before launching, so observers see Loading right away; LiveData's value setter must
        // run on the main thread.
        _deleteAccountViewState.value = DeleteAccountStateLoading
        viewModelScope.launch {
            try {
                // Exceptions other than the three caught types leave the coroutine without a new
                // state, so the state stays at Loading.
                appRepository.deleteAccount()
                _deleteAccountViewState.value = DeleteAccountStateSuccess
            } catch (e: ApiServerException) {
                // toString turns a null message into the text "null", so the state always carries
                // a non-null string.
                _deleteAccountViewState.value = DeleteAccountStateServerError(e.message.toString())
            } catch (e: NetworkException) {
                _deleteAccountViewState.value = DeleteAccountStateNetworkError
            } catch (e: UnknownException) {
                _deleteAccountViewState.value = DeleteAccountStateUnknownError(e.message.toString())
            }
        }
    }

    fun startMainScreen() {
        screenNavigator.goToScreen(MainScreen)
    }
}
