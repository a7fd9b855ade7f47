/*
 * Drives the mail screen by loading mails through AppRepository and publishing each outcome as a
 * view state. Construction starts the list fetch at once, which feeds mailsViewStateUpdates.
 * readMail later marks one mail as read and publishes the refreshed list on
 * readMailViewStateUpdates. Both paths turn each MailApiResponseItem into a MailItem through
 * createMailItem, and they map the three repository exception types to matching error states.
 */
package com.zalrozo.locale.feature.main.mail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.remote.api.models.MailApiResponseItem
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.core.ui.base.ext.toRelativeDateTime
import com.zalrozo.locale.feature.main.mail.MailsStateLoading
import com.zalrozo.locale.feature.main.mail.MailsStateNetworkError
import com.zalrozo.locale.feature.main.mail.MailsStateServerError
import com.zalrozo.locale.feature.main.mail.MailsStateSuccess
import com.zalrozo.locale.feature.main.mail.MailsStateUnknownError
import com.zalrozo.locale.feature.main.mail.MailsViewState
import com.zalrozo.locale.feature.main.mail.ReadMailStateLoading
import com.zalrozo.locale.feature.main.mail.ReadMailStateNetworkError
import com.zalrozo.locale.feature.main.mail.ReadMailStateServerError
import com.zalrozo.locale.feature.main.mail.ReadMailStateSuccess
import com.zalrozo.locale.feature.main.mail.ReadMailStateUnknownError
import com.zalrozo.locale.feature.main.mail.ReadMailViewState
import com.zalrozo.locale.feature.main.mail.list.MailItem
import javax.inject.Inject
import kotlinx.coroutines.launch

class MailViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator
) : BaseViewModel() {

    /**
     * Starts as loading, so observers get a state before the first fetch finishes.
     */
    private val _mailsViewState = MutableLiveData<MailsViewState>(MailsStateLoading)
    val mailsViewStateUpdates: LiveData<MailsViewState> = _mailsViewState

    /**
     * Holds no value until readMail is first called.
     */
    private val _readMailViewState = MutableLiveData<ReadMailViewState>()
    val readMailViewStateUpdates: LiveData<ReadMailViewState> = _readMailViewState

    init {
        // Fetching here loads the list as soon as the view model is created, with no call needed
        // from the screen.
        getMails()
    }

    /**
     * Runs in viewModelScope, so the fetch is cancelled along with the view model.
     */
    private fun getMails() = viewModelScope.launch {
        try {
            val mails = appRepository.getMails()
            _mailsViewState.value = MailsStateSuccess(mails.map { mail -> createMailItem(mail) })
        } catch (e: ApiServerException) {
            // If the exception has no message, toString on the null message gives the text "null".
            _mailsViewState.value = MailsStateServerError(e.message.toString())
        } catch (e: NetworkException) {
            _mailsViewState.value = MailsStateNetworkError
        } catch (e: UnknownException) {
            _mailsViewState.value = MailsStateUnknownError(e.message.toString())
        }
    }

    fun readMail(mailId: Int) {
        viewModelScope.launch {

            // Set again on each call, so an earlier success or error is not shown while this
            // request runs.
            _readMailViewState.value = ReadMailStateLoading

            try {
                appRepository.readMail(mailId)
                // The list is read from getMailsApiResponse only after readMail returns, so it
                // shows what the repository holds at that point; a null response becomes an empty
                // list.
                _readMailViewState.value = ReadMailStateSuccess(
                    mails = appRepository.getMailsApiResponse()?.map { mail ->
                        createMailItem(mail)
                    } ?: emptyList()
                )
            } catch (e: ApiServerException) {
                _readMailViewState.value = ReadMailStateServerError(e.message.toString())
            } catch (e: NetworkException) {
                _readMailViewState.value = ReadMailStateNetworkError
            } catch (e: UnknownException) {
                _readMailViewState.value = ReadMailStateUnknownError(e.message.toString())
            }
        }
    }

    /**
     * Both id and coupons must be non-null, or the !! operators throw a NullPointerException. For
     * example, sender name S with 3 coupons gives "S gifted you 3 coupons", and 1 coupon gives "S
     * gifted you 1 coupon". The description is the relative time of createdAt, or empty when that
     * is absent. isOpened is false when read is null.
     */
    internal fun createMailItem(mail: MailApiResponseItem): MailItem {
        return MailItem(
            id = mail.id!!,
            title = "${mail.senderName} gifted you ${mail.coupons?.size} coupon${if (mail.coupons!!.size < 2) "" else "s"}",
            description = mail.createdAt?.toRelativeDateTime() ?: "",
            isOpened = mail.read ?: false
        )
    }
}
