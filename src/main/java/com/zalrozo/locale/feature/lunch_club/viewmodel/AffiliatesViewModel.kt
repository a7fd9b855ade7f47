/*
 * Loads the affiliate list for a screen, publishes it to observers as LiveData view states, and
 * sends the user to other screens through the navigator. Creating the view model starts an
 * unfiltered load. Each getAffiliates call cancels the previous load, sets Loading, fetches all
 * affiliates or search results from the repository, and maps them to items. It then posts Success,
 * or a server, network or unknown error state depending on the exception caught.
 */
package com.zalrozo.locale.feature.lunch_club.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.LunchClubConnectScreen
import com.zalrozo.locale.core.navigation.MenuMainScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.feature.lunch_club.AffiliateItemsStateLoading
import com.zalrozo.locale.feature.lunch_club.AffiliateItemsStateNetworkError
import com.zalrozo.locale.feature.lunch_club.AffiliateItemsStateServerError
import com.zalrozo.locale.feature.lunch_club.AffiliateItemsStateSuccess
import com.zalrozo.locale.feature.lunch_club.AffiliateItemsStateUnknownError
import com.zalrozo.locale.feature.lunch_club.AffiliateItemsViewState
import com.zalrozo.locale.feature.lunch_club.list.AffiliateItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

@ScreenScope
class AffiliatesViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator
) : BaseViewModel() {

    /**
     * Set to true after the first successful load and never reset here, so a later failed search
     * leaves it true.
     */
    var isAffiliatesLoadedSuccessfully: Boolean = false
        private set

    /**
     * Starts as Loading so observers see a loading state before the fetch started in init
     * completes.
     */
    private val _affiliateItemsViewState = MutableLiveData<AffiliateItemsViewState>(AffiliateItemsStateLoading)
    val affiliateItemsViewStateUpdates: LiveData<AffiliateItemsViewState> = _affiliateItemsViewState

    private var affiliatesJob: Job? = null

    init {
        getAffiliates()
    }

    fun getAffiliates(searchQuery: String = ""): Job {
        // Cancelling the earlier job stops a slower, older response from overwriting the state of
        // a newer query.
        affiliatesJob?.cancel()
        _affiliateItemsViewState.value = AffiliateItemsStateLoading
        return viewModelScope.launch {
            try {
                // Only the empty default query loads the full list; any other string, even " ",
                // goes to the search call.
                val affiliates = if (searchQuery.isEmpty()) {
                    appRepository.getAffiliates()
                } else {
                    appRepository.getAffiliatesBySearch(searchQuery)
                }
                // A missing original logo becomes an empty string, so each item gets a non-null
                // logo value.
                val affiliateItems = affiliates.map { affiliate -> AffiliateItem(affiliate.id, affiliate.logo.original ?: "") }
                isAffiliatesLoadedSuccessfully = true
                _affiliateItemsViewState.value = AffiliateItemsStateSuccess(affiliateItems)
            }
            catch (e: ApiServerException) {
                // A null message becomes the text "null" through toString().
                _affiliateItemsViewState.value = AffiliateItemsStateServerError(e.message.toString())
            }
            catch (e: NetworkException) {
                _affiliateItemsViewState.value = AffiliateItemsStateNetworkError
            }
            catch (e: UnknownException) {
                _affiliateItemsViewState.value = AffiliateItemsStateUnknownError(e.message.toString())
            }
        }.also { affiliatesJob = it }
    }

    fun startLunchClubConnectScreen(companyId: Int) {
        screenNavigator.goToScreen(LunchClubConnectScreen(companyId))
    }

    fun startMenuMainScreen() {
        screenNavigator.goToScreen(MenuMainScreen)
    }
}
