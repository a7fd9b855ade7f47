/*
 * Runs coupon redemption. redeemCoupons posts Loading, calls the repository, then posts either
 * Success or one of three error states to a LiveData that is exposed read-only. Exceptions other
 * than ApiServerException, NetworkException and UnknownException are not caught here.
 * startCouponDetailsScreen passes a coupon id to the navigator.
 */
package com.zalrozo.locale.feature.main.wallet.fragments.addCoupon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalrozo.locale.core.navigation.CouponDetailsScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.remote.api.models.CouponCodeApiRequest
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.feature.main.wallet.fragments.addCoupon.RedeemCouponNetworkError
import com.zalrozo.locale.feature.main.wallet.fragments.addCoupon.RedeemCouponServerError
import com.zalrozo.locale.feature.main.wallet.fragments.addCoupon.RedeemCouponStateLoading
import com.zalrozo.locale.feature.main.wallet.fragments.addCoupon.RedeemCouponStateSuccess
import com.zalrozo.locale.feature.main.wallet.fragments.addCoupon.RedeemCouponUnknownError
import com.zalrozo.locale.feature.main.wallet.fragments.addCoupon.RedeemCouponViewState

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddCouponViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator,
) : BaseViewModel() {

    /**
     * Only this class writes the state; callers get the read-only view below.
     */
    private val _redeemCouponViewState = MutableLiveData<RedeemCouponViewState>()
    val redeemCouponViewStateUpdates: LiveData<RedeemCouponViewState>
        get() = _redeemCouponViewState

    /**
     * Returns the launched Job so the caller can cancel or join it. Each call starts its own
     * request, so overlapping calls each post their own states.
     */
    fun redeemCoupons(code: String): Job = viewModelScope.launch {
        // Assigning value needs the main thread, and viewModelScope launches on the main
        // dispatcher.
        _redeemCouponViewState.value = RedeemCouponStateLoading

        try {
            // A null id makes the !! operator throw, and none of the catches below handles that.
            appRepository.redeemCouponCode(CouponCodeApiRequest(code)).let {
                _redeemCouponViewState.value = RedeemCouponStateSuccess(
                    couponId = it.id!!,
                    couponName = it.name.orEmpty(),
                    couponDetails = it.description.orEmpty(),
                    imageUrl = it.images?.original.orEmpty(),
                )
            }
        } catch (ex: ApiServerException) {
            // toString turns a null message into the text "null".
            _redeemCouponViewState.value = RedeemCouponServerError(ex.message.toString())
        } catch (ex: NetworkException) {
            _redeemCouponViewState.value = RedeemCouponNetworkError
        } catch (ex: UnknownException) {
            _redeemCouponViewState.value = RedeemCouponUnknownError(ex.message.toString())
        }
    }

    /**
     * A typical id is the couponId from a success state.
     */
    fun startCouponDetailsScreen(couponId: Int) {
        screenNavigator.goToScreen(CouponDetailsScreen(couponId))
    }
}
