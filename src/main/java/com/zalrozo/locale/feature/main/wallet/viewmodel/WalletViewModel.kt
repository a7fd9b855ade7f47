/*
 * Loads the cart and wallet through the repository, splits the wallet coupons into display groups
 * and publishes the outcome as LiveData view states, and also sends screen requests to the
 * navigator. getCoupons sets a loading state at once, then fetches in viewModelScope, turns each
 * coupon into a CouponItem through createCouponItem and posts either a success state or one of
 * three error states. The success flag is only ever set to true here, so an earlier load keeps it
 * true even after a later load fails.
 */
package com.zalrozo.locale.feature.main.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.navigation.AffiliatesScreen
import com.zalrozo.locale.core.navigation.AuthScreen
import com.zalrozo.locale.core.navigation.CouponDetailsScreen
import com.zalrozo.locale.core.navigation.MenuMainScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.navigation.SocialMediaLoginScreen
import com.zalrozo.locale.core.remote.api.models.CouponApiResponse
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.feature.main.wallet.CouponCampaignTarget
import com.zalrozo.locale.feature.main.wallet.CouponsStateLoading
import com.zalrozo.locale.feature.main.wallet.CouponsStateNetworkError
import com.zalrozo.locale.feature.main.wallet.CouponsStateServerError
import com.zalrozo.locale.feature.main.wallet.CouponsStateSuccess
import com.zalrozo.locale.feature.main.wallet.CouponsStateUnknownError
import com.zalrozo.locale.feature.main.wallet.CouponsViewState
import com.zalrozo.locale.feature.main.wallet.di.InnerScreenIdQualifier
import com.zalrozo.locale.feature.main.wallet.list.CouponItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class WalletViewModel @Inject constructor(
    @InnerScreenIdQualifier val innerScreenId: Int?,
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator,
    val preferencesHelper: PreferencesHelper
) : BaseViewModel() {
    /**
     * Holds the latest coupon state for observers; each getCoupons call first sets it to loading,
     * then to success or an error.
     */
    private val _couponsViewState = MutableLiveData<CouponsViewState>()
    fun getCouponsViewStateUpdates(): LiveData<CouponsViewState> = _couponsViewState

    private var isWalletLoadedSuccessfully = false
    fun isWalletLoadedSuccessfully() = isWalletLoadedSuccessfully

    /**
     * The returned Job lets callers wait for or cancel the load; shouldReturnNewCopy is not read
     * in this body.
     */
    fun getCoupons(shouldReturnNewCopy: Boolean = false): Job {
        _couponsViewState.value = CouponsStateLoading
        return viewModelScope.launch {
            try {
                val walletResponse = appRepository.getCartAndWallet()
                // Only coupons that are not already in the cart are shown in the wallet
                val couponItems = walletResponse.wallet.filter { it.inCart != true }
                // The groups can overlap: for a logged-in user, a non-affiliate coupon B with
                // target ALL_CUSTOMER lands in both coupons and allCustomers, while an affiliate
                // coupon C lands only in affiliates, and a coupon A with inCart true is already
                // filtered out of every group.
                val coupons = couponItems.filter { !it.affiliate!! && preferencesHelper.isLoggedInUser() }
                    .map { createCouponItem(it, false, walletResponse.cart.affiliateMembership ?: false) }
                val allCustomers =
                    couponItems.filter { !it.affiliate!! && it.campaignTarget == CouponCampaignTarget.ALL_CUSTOMER.value }
                        .map { createCouponItem(it, false, walletResponse.cart.affiliateMembership ?: false) }
                val newCustomers = couponItems.filter { !it.affiliate!! && it.campaignTarget == CouponCampaignTarget.NEW_CUSTOMERS.value }
                    .map { createCouponItem(it, false, walletResponse.cart.affiliateMembership ?: false) }
                // This is the only group built with isLunchClubCoupon true, and it takes a coupon
                // when either the affiliate flag or the AFFILIATES target matches.
                val affiliates =
                    couponItems.filter { it.affiliate!! || it.campaignTarget == CouponCampaignTarget.AFFILIATES.value }
                        .map { createCouponItem(it, true, walletResponse.cart.affiliateMembership ?: false) }

                // Set before the success state is posted, so an observer that reacts to success
                // already sees the flag as true.
                isWalletLoadedSuccessfully = true
                _couponsViewState.value =
                    CouponsStateSuccess(coupons, allCustomers, newCustomers, affiliates, walletResponse.cart.affiliateMembership ?: false)
            } catch (serverException: ApiServerException) {
                // Exceptions of other types are not caught here.
                _couponsViewState.value = CouponsStateServerError(serverException.message.toString())
            } catch (noNetworkException: NetworkException) {
                _couponsViewState.value = CouponsStateNetworkError
            } catch (unknownException: UnknownException) {
                _couponsViewState.value = CouponsStateUnknownError(unknownException.message.toString())
            }
        }
    }

    /**
     * Guest users get an empty expiry string whatever the end date is, and a coupon without images
     * gets an empty image URL.
     */
    fun createCouponItem(couponApiResponse: CouponApiResponse, isLunchClubCoupon: Boolean, affiliateMembership: Boolean): CouponItem {
        return CouponItem(
            id = couponApiResponse.id!!,
            name = couponApiResponse.name!!,
            expire = if (!preferencesHelper.isGuestUser()) couponApiResponse.endDate ?: "" else "",
            imageUrl = (couponApiResponse.images?.original ?: ""),
            isLunchClubCoupon = isLunchClubCoupon,
            affiliateMembership = affiliateMembership
        )
    }

    fun startCouponDetailsScreen(couponId: Int) {
        screenNavigator.goToScreen(CouponDetailsScreen(couponId))
    }

    fun startMenuMainScreen() {
        screenNavigator.goToScreen(MenuMainScreen)
    }

    fun startAffiliatesScreen() {
        screenNavigator.goToScreen(AffiliatesScreen)
    }

    fun startAuthScreen() {
        screenNavigator.goToScreen(AuthScreen(false))
    }

    fun startSocialMediaSignIn(method: SocialMediaLoginScreen.NavMethod) {
        screenNavigator.goToScreen(SocialMediaLoginScreen(method))
    }
}
