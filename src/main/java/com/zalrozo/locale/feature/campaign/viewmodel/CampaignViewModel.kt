/*
 * Loads one campaign into a LiveData view state, optionally checks a token to detect an
 * already-used campaign, redeems the campaign, and passes navigation requests to the screen
 * navigator. getCampaignBySlugOrId and redeemCampaign each set a loading state synchronously, then
 * launch a coroutine in viewModelScope that replaces it with a success state or an error state
 * mapped from the repository's three exception types. The two flows write separate LiveData
 * holders, so redemption progress never overwrites the loaded campaign state.
 * isCampaignLoadedSuccessfully becomes true only on the full success path of the load.
 */
package com.zalrozo.locale.feature.campaign.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.AuthScreenFromCampaignInLoggedOutState
import com.zalrozo.locale.core.navigation.MainScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.navigation.SocialMediaLoginScreen
import com.zalrozo.locale.core.navigation.WalletMainScreen
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.feature.campaign.CampaignStateAlreadyUsedSuccess
import com.zalrozo.locale.feature.campaign.CampaignStateLoading
import com.zalrozo.locale.feature.campaign.CampaignStateNetworkError
import com.zalrozo.locale.feature.campaign.CampaignStateServerError
import com.zalrozo.locale.feature.campaign.CampaignStateSuccess
import com.zalrozo.locale.feature.campaign.CampaignStateUnknownError
import com.zalrozo.locale.feature.campaign.CampaignViewState
import com.zalrozo.locale.feature.campaign.RedeemCampaignStateLoading
import com.zalrozo.locale.feature.campaign.RedeemCampaignStateNetworkError
import com.zalrozo.locale.feature.campaign.RedeemCampaignStateServerError
import com.zalrozo.locale.feature.campaign.RedeemCampaignStateSuccess
import com.zalrozo.locale.feature.campaign.RedeemCampaignStateUnknownError
import com.zalrozo.locale.feature.campaign.RedeemCampaignViewState
import com.zalrozo.locale.feature.campaign.di.CampaignIdQualifier
import com.zalrozo.locale.feature.campaign.di.CampaignTokenQualifier
import com.zalrozo.locale.feature.campaign.list.CampaignCouponItem
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The slug-or-id and the optional token come from DI qualifiers and stay fixed for the view
 * model's life; every repository call and the auth navigation reuse them.
 */
@ScreenScope
class CampaignViewModel @Inject constructor(
        @CampaignIdQualifier val campaignSlugOrId: String,
        @CampaignTokenQualifier val campaignToken: String?,
        private val appRepository: AppRepository,
        private val screenNavigator: ScreenNavigator) : BaseViewModel() {

    /**
     * Starts as loading, so observers see a loading state even before the first fetch is launched.
     */
    private val _campaignViewState: MutableLiveData<CampaignViewState> = MutableLiveData(CampaignStateLoading)
    val campaignViewStateUpdates: LiveData<CampaignViewState> get() = _campaignViewState

    /**
     * Created without a value, so observers receive nothing until redeemCampaign is first called.
     */
    private val _redeemCampaignViewState: MutableLiveData<RedeemCampaignViewState> = MutableLiveData()
    val redeemCampaignViewState: LiveData<RedeemCampaignViewState> get() = _redeemCampaignViewState

    /**
     * Stays false after an error or the already-used outcome; once set true, nothing here resets
     * it, even when a later reload fails.
     */
    var isCampaignLoadedSuccessfully = false
        private set

    /**
     * Returns the launched Job so a caller can wait on it or cancel it. The campaign is fetched
     * first; when a token is present, a validation call follows, and a failure in either call
     * lands in the same catch blocks. Exceptions other than the three caught types are not handled
     * here.
     */
    fun getCampaignBySlugOrId(): Job {
        // Set before launching so the loading state shows at once, including on a retry after an
        // error.
        _campaignViewState.value = CampaignStateLoading
        return viewModelScope.launch {
            try {
                val campaignResponse = appRepository.getCampaignBySlugOrId(campaignSlugOrId)
                if (campaignToken != null) {
                    val campaignValidationResponse = appRepository.getCampaignBySlugOrIdWithToken(campaignSlugOrId, campaignToken)
                    // Only an explicit false marks the campaign as already used; a null valid
                    // counts as not used. Loading stops there, and the success state below is
                    // not posted.
                    if (campaignValidationResponse.valid == false) {
                        _campaignViewState.value = CampaignStateAlreadyUsedSuccess
                        return@launch
                    }
                }
                // A coupon without an image gets an empty URL, and one without an id gets itemId
                // -1. A missing coupon list becomes an empty list.
                val coupons = campaignResponse.coupons?.map { campaignCouponApiModel ->
                    CampaignCouponItem(imageUrl = campaignCouponApiModel.images?.original
                            ?: "",
                            itemId = campaignCouponApiModel.id
                                    ?: -1)
                }
                isCampaignLoadedSuccessfully = true
                // The button label falls back to "Redeem" when the server sends none; the other
                // text and URL fields fall back to empty strings.
                _campaignViewState.value = CampaignStateSuccess(
                        campaignTitle = campaignResponse.name ?: "",
                        campaignDescription = campaignResponse.description ?: "",
                        campaignBackgroundUrl = campaignResponse.background?.original ?: "",
                        ctaText = campaignResponse.ctoButtonLabel ?: "Redeem",
                        campaignCoupons = coupons ?: emptyList()
                )
            } catch (e: ApiServerException) {
                // If the exception has no message, e.message.toString() yields the text "null"
                // rather than an empty string.
                _campaignViewState.value = CampaignStateServerError(e.message.toString())
            } catch (e: NetworkException) {
                _campaignViewState.value = CampaignStateNetworkError
            } catch (e: UnknownException) {
                _campaignViewState.value = CampaignStateUnknownError(e.message.toString())
            }
        }
    }

    /**
     * Calls the repository with the same slug-or-id and ignores any returned value; only whether
     * the call throws decides the state. Like the load, it reports loading first and returns its
     * Job.
     */
    fun redeemCampaign(): Job {
        _redeemCampaignViewState.value = RedeemCampaignStateLoading
        return viewModelScope.launch {
            try {
                appRepository.redeemCampaign(campaignSlugOrId)
                _redeemCampaignViewState.value = RedeemCampaignStateSuccess
            } catch (e: ApiServerException) {
                _redeemCampaignViewState.value = RedeemCampaignStateServerError(e.message.toString())
            } catch (e: NetworkException) {
                _redeemCampaignViewState.value = RedeemCampaignStateNetworkError
            } catch (e: UnknownException) {
                _redeemCampaignViewState.value = RedeemCampaignStateUnknownError(e.message.toString())
            }
        }
    }

    fun startWalletMainScreen() {
        screenNavigator.goToScreen(WalletMainScreen)
    }

    fun startMainScreen() {
        screenNavigator.goToScreen(MainScreen)
    }

    fun startAuthScreen() {
        // A null token is passed to the auth destination as an empty string, together with the
        // slug-or-id and a true flag.
        val token = if (campaignToken != null) campaignToken else ""
        screenNavigator.goToScreen(AuthScreenFromCampaignInLoggedOutState(true, campaignSlugOrId, token))
    }

    /**
     * Forwards the chosen sign-in method unchanged to the social media login destination.
     */
    fun startSocialMediaSignIn(method: SocialMediaLoginScreen.NavMethod) {
        screenNavigator.goToScreen(SocialMediaLoginScreen(method))
    }
}
