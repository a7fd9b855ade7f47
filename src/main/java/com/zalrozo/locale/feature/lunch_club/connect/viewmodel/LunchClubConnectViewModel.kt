/*
 * Loads the affiliate whose id was injected, submits an affiliate request for it, and routes to
 * the auth and verification screens. Each repository call runs in viewModelScope and reports
 * through its own LiveData stream, moving from a loading state to success or to one of three error
 * states. The affiliate load starts from init, so the first observer sees loading and then the
 * outcome without calling anything. The request stream stays empty until createAffiliateRequest is
 * called.
 */
package com.zalrozo.locale.feature.lunch_club.connect.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.AuthScreenFromAffiliateInLoggedOutState
import com.zalrozo.locale.core.navigation.LunchClubAuthScreen
import com.zalrozo.locale.core.navigation.LunchClubVerificationScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.feature.lunch_club.connect.AffiliateStateLoading
import com.zalrozo.locale.feature.lunch_club.connect.AffiliateStateNetworkError
import com.zalrozo.locale.feature.lunch_club.connect.AffiliateStateServerError
import com.zalrozo.locale.feature.lunch_club.connect.AffiliateStateSuccess
import com.zalrozo.locale.feature.lunch_club.connect.AffiliateStateUnknownError
import com.zalrozo.locale.feature.lunch_club.connect.AffiliateViewState
import com.zalrozo.locale.feature.lunch_club.connect.CreateAffiliateRequestLoading
import com.zalrozo.locale.feature.lunch_club.connect.CreateAffiliateRequestNetworkError
import com.zalrozo.locale.feature.lunch_club.connect.CreateAffiliateRequestServerError
import com.zalrozo.locale.feature.lunch_club.connect.CreateAffiliateRequestSuccess
import com.zalrozo.locale.feature.lunch_club.connect.CreateAffiliateRequestUnknownError
import com.zalrozo.locale.feature.lunch_club.connect.CreateAffiliateRequestViewState
import com.zalrozo.locale.feature.lunch_club.connect.di.AffiliateIdQualifier
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The affiliate id is the instance the component bound from the fragment arguments, and every
 * repository call and navigation target here uses it.
 */
@ScreenScope
class LunchClubConnectViewModel @Inject constructor(
    @AffiliateIdQualifier val affiliateId: Int,
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator
) : BaseViewModel() {

    /**
     * Starts as AffiliateStateLoading, so an observer that attaches before the first load finishes
     * gets a loading state rather than no value.
     */
    private val _affiliateItemsViewState = MutableLiveData<AffiliateViewState>(AffiliateStateLoading)
    val affiliateViewStateUpdates: LiveData<AffiliateViewState> = _affiliateItemsViewState

    /**
     * Has no initial value, so observers receive nothing until createAffiliateRequest posts the
     * loading state.
     */
    private val _createAffiliateRequestViewStateViewState = MutableLiveData<CreateAffiliateRequestViewState>()
    val createAffiliateRequestViewStateViewState: LiveData<CreateAffiliateRequestViewState> = _createAffiliateRequestViewStateViewState

    init {
        getCurrentAffiliate()
    }

    /**
     * Sets loading synchronously before launching, then replaces it with one outcome state. The
     * returned Job is discarded by init, and exception types other than the three caught here are
     * not handled in this method.
     */
    private fun getCurrentAffiliate(): Job {
        _affiliateItemsViewState.value = AffiliateStateLoading
        return viewModelScope.launch {
            try {
                val affiliates = appRepository.getAffiliates()
                // When no affiliate matches, the result is still a success built from empty
                // strings and lists. For example, id 7 against a list holding ids 3 and 5 gives a
                // blank name and no emails.
                val currentAffiliate = affiliates.find { it.id == affiliateId }
                _affiliateItemsViewState.value = AffiliateStateSuccess(
                    name = currentAffiliate?.name ?: "",
                    logoImageUrl = currentAffiliate?.logo?.original ?: "",
                    emails = currentAffiliate?.emailDomains ?: listOf(),
                    officeLocations = currentAffiliate?.addresses ?: listOf(),
                    termsAndConditions = currentAffiliate?.terms ?: ""
                )
            } catch (e: ApiServerException) {
                // If the exception message is null, toString turns it into the text "null".
                _affiliateItemsViewState.value = AffiliateStateServerError(e.message.toString())
            } catch (e: NetworkException) {
                _affiliateItemsViewState.value = AffiliateStateNetworkError
            } catch (e: UnknownException) {
                _affiliateItemsViewState.value = AffiliateStateUnknownError(e.message.toString())
            }
        }
    }

    /**
     * Each call launches its own coroutine, so two quick calls run two requests and whichever
     * finishes last sets the final state.
     */
    fun createAffiliateRequest(domain: String, name: String, selectedAddressId: Int) {
        _createAffiliateRequestViewStateViewState.value = CreateAffiliateRequestLoading
        viewModelScope.launch {
            try {
                appRepository.createAffiliateRequest(
                    affiliateId = affiliateId,
                    addressId = selectedAddressId,
                    domain = domain,
                    name = name
                )
                // Reached only when the repository call returns without throwing.
                _createAffiliateRequestViewStateViewState.value = CreateAffiliateRequestSuccess
            } catch (e: ApiServerException) {
                _createAffiliateRequestViewStateViewState.value = CreateAffiliateRequestServerError(e.message.toString())
            } catch (e: NetworkException) {
                _createAffiliateRequestViewStateViewState.value = CreateAffiliateRequestNetworkError
            } catch (e: UnknownException) {
                _createAffiliateRequestViewStateViewState.value = CreateAffiliateRequestUnknownError(e.message.toString())
            }
        }
    }

    /**
     * Differs from startAuthSignUpOptionsScreen only in passing startAuthSignUpOptions = false.
     */
    fun startAuthScreen() {
        screenNavigator.goToScreen(AuthScreenFromAffiliateInLoggedOutState(
            removeStack = true,
            affiliateId = affiliateId,
            startAuthSignUpOptions = false
        ))
    }

    fun startAuthSignUpOptionsScreen() {
        screenNavigator.goToScreen(AuthScreenFromAffiliateInLoggedOutState(
            removeStack = true,
            affiliateId = affiliateId,
            startAuthSignUpOptions = true
        ))
    }

    fun startLunchClubAuthScreen() {
        screenNavigator.goToScreen(LunchClubAuthScreen(affiliateId))
    }

    fun startLunchClubVerificationScreen() {
        screenNavigator.goToScreen(LunchClubVerificationScreen(affiliateId,""))
    }
}
