/*
 * Backs the screen that lists duplicate accounts. At construction it maps the repository's
 * duplications into AccountItem rows and publishes them on viewStateUpdates. The user then toggles
 * rows into a selection by id. connectOrMergedAccounts sends that selection to the repository and
 * reports progress and outcome on connectAccountsViewStateUpdates as one of the
 * MergeDuplicatedAccounts states. The selection lives only in accountIds, so onSelectAccount must
 * be called before connecting or nothing is sent. startBrandsScreen moves on to the brands screen.
 */
package com.zalrozo.locale.feature.auth.merge.duplicated.accounts.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.BrandsMainScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.MergeDuplicatedAccountsStateEmpty
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.MergeDuplicatedAccountsStateLoading
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.MergeDuplicatedAccountsStateNetworkError
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.MergeDuplicatedAccountsStateServerError
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.MergeDuplicatedAccountsStateSuccess
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.MergeDuplicatedAccountsStateUnknownError
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.MergeDuplicatedAccountsViewState
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.list.AccountItem
import javax.inject.Inject
import kotlinx.coroutines.launch

@ScreenScope
internal class MergeDuplicatedAccountsViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator
) : BaseViewModel() {

    /**
     * Rows for the list. This stays unset when there are no duplications, so observers then
     * receive nothing.
     */
    private val _viewState = MutableLiveData<List<AccountItem>>()
    val viewStateUpdates: LiveData<List<AccountItem>>
        get() = _viewState

    /**
     * Result of the connect request: Empty or Loading first, then one of Success, ServerError,
     * NetworkError or UnknownError.
     */
    private val _connectAccountsViewState = MutableLiveData<MergeDuplicatedAccountsViewState>()
    val connectAccountsViewStateUpdates: LiveData<MergeDuplicatedAccountsViewState>
        get() = _connectAccountsViewState

    /**
     * Selected account ids in selection order, each held at most once because onSelectAccount
     * toggles rather than appends. For example, selecting 5, then 7, then 5 leaves [7].
     */
    private var accountIds: ArrayList<Int> = arrayListOf()

    /**
     * viewStateUpdates gets a value only when the repository returns a non-empty list, and id and
     * email must be non-null for every entry; a missing brand shows the fallback logo.
     */
    init {
        if (!appRepository.getAccountDuplications().isNullOrEmpty()) {
            appRepository.getAccountDuplications()?.map { duplication ->
                    AccountItem(
                        accountId = duplication.id!!,
                        name = "${duplication.firstName} ${duplication.lastName}",
                        email = duplication.email!!,
                        brandName = duplication.brand.orEmpty()
                    )
                }?.let { _viewState.value = it }
        }
    }


    fun connectOrMergedAccounts() {
        // With nothing selected, no request is made and the Empty state is reported instead.
        if (accountIds.isEmpty()) {
            _connectAccountsViewState.value = MergeDuplicatedAccountsStateEmpty
            return
        }
        // Loading is set synchronously before the coroutine starts, so observers see it before any
        // result.
        _connectAccountsViewState.value = MergeDuplicatedAccountsStateLoading
        // viewModelScope runs on the main dispatcher, so LiveData values can be set directly
        // inside it, and the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            try {
                val response = appRepository.connectOrMergedAccounts(accountIds)
                _connectAccountsViewState.value =
                    MergeDuplicatedAccountsStateSuccess(response.message)
            } catch (t: ApiServerException) {
                // toString turns a missing exception message into the text "null" rather than
                // failing; exceptions of other types are not caught here.
                _connectAccountsViewState.value =
                    MergeDuplicatedAccountsStateServerError(t.message.toString())
            } catch (t: NetworkException) {
                _connectAccountsViewState.value = MergeDuplicatedAccountsStateNetworkError
            } catch (t: UnknownException) {
                _connectAccountsViewState.value =
                    MergeDuplicatedAccountsStateUnknownError(t.message.toString())
            }
        }
    }

    fun onSelectAccount(id: Int) {
        if (accountIds.contains(id)) accountIds.remove(id)
        else accountIds.add(id)
    }

    fun isAccountSelected(id: Int) = accountIds.contains(id)

    fun startBrandsScreen() {
        screenNavigator.goToScreen(BrandsMainScreen)
    }
}
