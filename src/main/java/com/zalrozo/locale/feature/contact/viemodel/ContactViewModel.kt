/*
 * Sends user feedback through the repository, attaching the order id injected at construction, and
 * publishes the outcome as a ContactViewState. Each sendFeedback call launches its own coroutine
 * in viewModelScope. When that coroutine finishes, or fails with one of three known exception
 * types, the matching state is posted to the LiveData that the screen observes.
 */
package com.zalrozo.locale.feature.contact.viemodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.feature.contact.ContactStateNetworkError
import com.zalrozo.locale.feature.contact.ContactStateServerError
import com.zalrozo.locale.feature.contact.ContactStateSuccess
import com.zalrozo.locale.feature.contact.ContactStateUnknownError
import com.zalrozo.locale.feature.contact.ContactViewState
import com.zalrozo.locale.feature.contact.di.OrderIdQualifier

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@ScreenScope
class ContactViewModel @Inject constructor(
    @OrderIdQualifier val orderId: Int?,
    private val preferencesHelper: PreferencesHelper,
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator
) : BaseViewModel() {

    /**
     * Only this class writes the state; observers read it through the read-only view below.
     */
    private val _contactViewState = MutableLiveData<ContactViewState>()
    val contactViewStateUpdates: LiveData<ContactViewState> = _contactViewState

    /**
     * Returns the launched Job so callers can cancel or await it; overlapping calls run
     * independently, and the last one to finish sets the state.
     */
    fun sendFeedback(
        commentsAndQuestions: String,
        name: String? = null,
        email: String? = null
    ): Job =
        viewModelScope.launch {
            // Exceptions of any other type are not caught here, so they post no state.
            try {
                appRepository.sendFeedback(commentsAndQuestions, orderId, name, email)
                // Reached only if the send returned without throwing.
                _contactViewState.value = ContactStateSuccess
            } catch (oiException: ApiServerException) {
                // A null exception message becomes the text "null" through toString.
                _contactViewState.value =
                    ContactStateServerError(oiException.message.toString())
            } catch (noException: NetworkException) {
                _contactViewState.value = ContactStateNetworkError
            } catch (ukException: UnknownException) {
                _contactViewState.value =
                    ContactStateUnknownError(ukException.message.toString())
            }
        }
}
