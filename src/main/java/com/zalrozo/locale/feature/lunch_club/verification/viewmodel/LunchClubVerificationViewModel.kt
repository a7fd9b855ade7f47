/*
 * Loads the chosen affiliate's details and sends the join request, publishing each outcome as
 * LiveData for the screen. Construction starts the affiliate load at once, so that stream goes
 * from Loading to Success or one of three error states. joinToAffiliateRequest runs its own flow
 * in the same way on a second stream. Both flows turn ApiServerException, NetworkException and
 * UnknownException into matching states, and other exceptions are not caught here.
 */
package com.zalrozo.locale.feature.lunch_club.verification.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.navigation.WalletLunchClubMainScreen
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.feature.lunch_club.verification.AffiliateStateLoading
import com.zalrozo.locale.feature.lunch_club.verification.AffiliateStateNetworkError
import com.zalrozo.locale.feature.lunch_club.verification.AffiliateStateServerError
import com.zalrozo.locale.feature.lunch_club.verification.AffiliateStateSuccess
import com.zalrozo.locale.feature.lunch_club.verification.AffiliateStateUnknownError
import com.zalrozo.locale.feature.lunch_club.verification.AffiliateViewState
import com.zalrozo.locale.feature.lunch_club.verification.JoinToAffiliateRequestLoading
import com.zalrozo.locale.feature.lunch_club.verification.JoinToAffiliateRequestNetworkError
import com.zalrozo.locale.feature.lunch_club.verification.JoinToAffiliateRequestServerError
import com.zalrozo.locale.feature.lunch_club.verification.JoinToAffiliateRequestSuccess
import com.zalrozo.locale.feature.lunch_club.verification.JoinToAffiliateRequestUnknownError
import com.zalrozo.locale.feature.lunch_club.verification.JoinToAffiliateRequestViewState
import com.zalrozo.locale.feature.lunch_club.verification.di.AffiliateIdQualifier
import com.zalrozo.locale.feature.lunch_club.verification.di.TokenQualifier
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A [ViewModel] implementation for [LunchClubVerificationFragment].
 */
@ScreenScope
internal class LunchClubVerificationViewModel @Inject constructor(
    @AffiliateIdQualifier val affiliateId: Int,

    @TokenQualifier private val token: String,
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator
) : BaseViewModel() {

    /**
     * Starts at Loading, so observers get a state before the init coroutine finishes.
     */
    private val _affiliateItemsViewState =
        MutableLiveData<AffiliateViewState>(AffiliateStateLoading)

    /**
     * A read-only view, so the screen can observe but not post.
     */
    val affiliateViewStateUpdates =
        _affiliateItemsViewState as LiveData<AffiliateViewState>

    /**
     * Has no initial value, so observers see nothing until joinToAffiliateRequest is called.
     */
    private val _joinToAffiliateRequestViewStateViewState = MutableLiveData<JoinToAffiliateRequestViewState>()

    val joinToAffiliateRequestViewStateViewState = _joinToAffiliateRequestViewStateViewState as LiveData<JoinToAffiliateRequestViewState>

    init {
        // Runs once per instance, and the loader is private, so a fresh load needs a new view
        // model.
        getCurrentAffiliate()
    }

    /**
     * The returned Job is ignored by init.
     */
    private fun getCurrentAffiliate(): Job {
        // Set before the launch, so Loading is visible at once, even on a repeat call.
        _affiliateItemsViewState.value = AffiliateStateLoading

        return viewModelScope.launch {
            try {
                // A missing id or an empty list leaves currentAffiliate null.
                val currentAffiliate = appRepository.getAffiliates().firstOrNull { it.id == affiliateId }

                // Null fields become "" or empty lists. For example, an id of 7 that is absent
                // from the list still gives Success, with a blank name, logo and terms and no
                // domains or addresses.
                _affiliateItemsViewState.value =
                    AffiliateStateSuccess(
                        currentAffiliate?.name ?: "",
                        currentAffiliate?.logo?.original ?: "",
                        currentAffiliate?.emailDomains ?: emptyList(),
                        currentAffiliate?.addresses ?: emptyList(),
                        currentAffiliate?.terms ?: ""
                    )
            } catch (exception: ApiServerException) {
                // A null message becomes the text "null" through toString.
                _affiliateItemsViewState.value =
                    AffiliateStateServerError(
                        errorMessage = exception.message.toString()
                    )
            } catch (exception: NetworkException) {
                _affiliateItemsViewState.value = AffiliateStateNetworkError
            } catch (exception: UnknownException) {
                _affiliateItemsViewState.value =
                    AffiliateStateUnknownError(
                        errorMessage = exception.message.toString()
                    )
            }
        }
    }

    /**
     * Each call launches a new request, and nothing stops a second call while one is still
     * running.
     */
    fun joinToAffiliateRequest() {
        _joinToAffiliateRequestViewStateViewState.value = JoinToAffiliateRequestLoading

        viewModelScope.launch {
            try {
                // With an empty token the repository is not called, but the state still becomes
                // Success.
                if(token.isNotEmpty()){
                    appRepository.joinToAnAffiliate(affiliateId, token)
                }

                // Reached when the request returns without throwing, or when it was skipped.
                _joinToAffiliateRequestViewStateViewState.value =  JoinToAffiliateRequestSuccess
            } catch (exception: ApiServerException) {
                _joinToAffiliateRequestViewStateViewState.value =
                    JoinToAffiliateRequestServerError(
                        errorMessage = exception.message.toString()
                    )
            } catch (exception: NetworkException) {
                _joinToAffiliateRequestViewStateViewState.value = JoinToAffiliateRequestNetworkError
            } catch (exception: UnknownException) {
                _joinToAffiliateRequestViewStateViewState.value =
                    JoinToAffiliateRequestUnknownError(
                        errorMessage = exception.message.toString()
                    )
            }
        }
    }

    fun startWalletLunchClubMainScreen(){
        // Only hands off navigation and changes no view state.
        screenNavigator.goToScreen(WalletLunchClubMainScreen)
    }
}
