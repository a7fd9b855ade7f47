/*
 * Sends a catering request through the repository and reports its progress as LiveData view
 * states. Each call publishes a loading state at once, then launches a coroutine tied to the view
 * model's lifetime. That coroutine awaits the repository and replaces loading with success or one
 * of three error states. Observers only read the exposed read-only stream.
 */
package com.zalrozo.locale.feature.main.brands.catering.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.feature.main.brands.catering.CateringStateLoading
import com.zalrozo.locale.feature.main.brands.catering.CateringStateNetworkError
import com.zalrozo.locale.feature.main.brands.catering.CateringStateServerError
import com.zalrozo.locale.feature.main.brands.catering.CateringStateSuccess
import com.zalrozo.locale.feature.main.brands.catering.CateringStateUnknownError
import com.zalrozo.locale.feature.main.brands.catering.CateringViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

@ScreenScope
class CateringViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator
) : BaseViewModel() {

    /**
     * Writable backing field: only this class sets states, while observers get the LiveData view
     * below.
     */
    private val _cateringViewState = MutableLiveData<CateringViewState>()
    val cateringViewStateUpdates: LiveData<CateringViewState> = _cateringViewState

    fun requestCatering(
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
        numberOfPeople: String,
        about: String
    ): Job {
        // Set before launching so observers see loading even if the coroutine finishes
        // immediately; assigning `value` must happen on the main thread.
        _cateringViewState.value = CateringStateLoading
        // The returned Job lets callers await or cancel the request; viewModelScope cancels it
        // when the view model is cleared.
        return viewModelScope.launch {
            try {
                appRepository.requestCatering(
                    firstName,
                    lastName,
                    email,
                    phone,
                    numberOfPeople,
                    about
                )
                _cateringViewState.value = CateringStateSuccess
            } catch (e: ApiServerException) {
                // A null message becomes the text "null" through toString.
                _cateringViewState.value = CateringStateServerError(e.message.toString())
            } catch (e: NetworkException) {
                _cateringViewState.value = CateringStateNetworkError
            } catch (e: UnknownException) {
                // Exceptions of any other type are not caught here and escape the coroutine.
                _cateringViewState.value = CateringStateUnknownError(e.message.toString())
            }
        }
    }
}
