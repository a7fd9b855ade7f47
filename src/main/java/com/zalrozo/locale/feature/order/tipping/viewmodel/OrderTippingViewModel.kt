/*
 * Loads the current tip, and for an existing order also the star rating and review, when the view
 * model is created, and publishes them through three LiveData streams: one for that load, one for
 * cart tip updates and one for review creation. The cart path runs when no order id is given, and
 * the order path runs otherwise. The loaded values are kept as a baseline, so
 * isTipsOrRatingChanged can tell whether the user edited anything. Until the load succeeds, that
 * baseline stays at zero and empty text. Card listing, card adding and tip payment are returned as
 * flows from actionState blocks and do not touch these streams.
 */
package com.zalrozo.locale.feature.order.tipping.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.payService.PaymentService
import com.zalrozo.locale.core.payService.models.PaidOrderInfo
import com.zalrozo.locale.core.payService.models.PaymentMethod
import com.zalrozo.locale.core.remote.api.models.CreateCreditCardApiRequest
import com.zalrozo.locale.core.remote.api.models.CreditCardApiResponse
import com.zalrozo.locale.core.remote.api.models.ReviewApiRequest
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.core.ui.base.state.ActionState
import com.zalrozo.locale.core.ui.base.state.actionState
import com.zalrozo.locale.feature.creditCardScan.model.CardInformation
import com.zalrozo.locale.feature.main.menu.credit_cards.core.services.CheckoutClientService
import com.zalrozo.locale.feature.order.tipping.CartTippingStateSuccess
import com.zalrozo.locale.feature.order.tipping.CreateReviewStateLoading
import com.zalrozo.locale.feature.order.tipping.CreateReviewStateNetworkError
import com.zalrozo.locale.feature.order.tipping.CreateReviewStateServerError
import com.zalrozo.locale.feature.order.tipping.CreateReviewStateSuccess
import com.zalrozo.locale.feature.order.tipping.CreateReviewStateUnknownError
import com.zalrozo.locale.feature.order.tipping.CreateReviewViewState
import com.zalrozo.locale.feature.order.tipping.OrderTippingAndReviewStateSuccess
import com.zalrozo.locale.feature.order.tipping.TippingStateLoading
import com.zalrozo.locale.feature.order.tipping.TippingStateNetworkError
import com.zalrozo.locale.feature.order.tipping.TippingStateServerError
import com.zalrozo.locale.feature.order.tipping.TippingStateUnknownError
import com.zalrozo.locale.feature.order.tipping.TippingViewState
import com.zalrozo.locale.feature.order.tipping.UpdateCartTipsStateLoading
import com.zalrozo.locale.feature.order.tipping.UpdateCartTipsStateNetworkError
import com.zalrozo.locale.feature.order.tipping.UpdateCartTipsStateServerError
import com.zalrozo.locale.feature.order.tipping.UpdateCartTipsStateSuccess
import com.zalrozo.locale.feature.order.tipping.UpdateCartTipsStateUnknownError
import com.zalrozo.locale.feature.order.tipping.UpdateCartTipsViewState
import com.zalrozo.locale.feature.order.tipping.di.DeliveryGroupIdQualifier
import com.zalrozo.locale.feature.order.tipping.di.LaunchReviewQualifier
import com.zalrozo.locale.feature.order.tipping.di.LaunchTippingQualifier
import com.zalrozo.locale.feature.order.tipping.di.OrderIdQualifier
import com.zalrozo.locale.feature.order.tipping.models.SavedCardItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * The ids and launch flags come in through qualifier-based injection. The two launch flags are
 * public properties for callers and are not read anywhere in this class.
 */
class OrderTippingViewModel @Inject constructor(
    @OrderIdQualifier private val orderId: Int?,
    @DeliveryGroupIdQualifier private val deliveryGroupId: Int?,
    @LaunchTippingQualifier val isLaunchedForTipping: Boolean,
    @LaunchReviewQualifier val isLaunchedForReview: Boolean,
    private val appRepository: AppRepository,
    private val checkoutService: CheckoutClientService,
    private val paymentService: PaymentService,
    private val screenNavigator: ScreenNavigator
) : BaseViewModel() {

    /**
     * Baseline for change detection, overwritten only by a successful getCart or getCurrentOrder.
     * setCartTips and createReview leave these values as they are.
     */
    private var currentTippingAmount: Double = 0.0
    private var currentRatingStarsCount: Int = 0
    private var currentRatingComment: String = ""


    /**
     * Gets TippingStateLoading first, then exactly one success or error state from the load
     * started in init.
     */
    private val _tippingViewStateUpdates = MutableLiveData<TippingViewState>()
    val tippingViewStateUpdates: LiveData<TippingViewState> get() = _tippingViewStateUpdates

    private val _updateCartTipsViewState = MutableLiveData<UpdateCartTipsViewState>()
    val updateCartTipsViewState: LiveData<UpdateCartTipsViewState> get() = _updateCartTipsViewState

    private val _createReviewViewState = MutableLiveData<CreateReviewViewState>()
    val createReviewViewState: LiveData<CreateReviewViewState> get() = _createReviewViewState


    /**
     * An order id of null or 0 selects cart mode. For example, orderId = 0 calls getCart, and
     * orderId = 42 calls getCurrentOrder.
     */
    init {
        if (orderId == null || orderId == 0) {
            getCart()
        } else {
            getCurrentOrder()
        }
    }


    /**
     * Each repository card is reduced to the four fields the card list needs. A new copy is
     * fetched, so a card just added is among them.
     */
    fun retrieveCreditCards(): Flow<ActionState<List<SavedCardItem>>> {
        return actionState {
            appRepository.getCreditCards(shouldReturnNewCopy = true).map {
                SavedCardItem(
                    id = it.id,
                    lastFourDigits = it.lastFour,
                    type = it.method,
                    expireDate = it.expireDate
                )
            }
        }
    }


    /**
     * Loading is set synchronously, before the coroutine starts, so observers see it at once. Only
     * the three repository exception types are mapped to error states here.
     */
    private fun getCart(): Job {
        _tippingViewStateUpdates.value = TippingStateLoading
        return viewModelScope.launch {
            try {

                val walletAndCart = appRepository.getCartAndWallet()
                // A cart with no tip counts as 0.0, both for the baseline and for the published
                // state.
                currentTippingAmount = walletAndCart.cart.tipAmount ?: 0.0

                _tippingViewStateUpdates.value =
                    CartTippingStateSuccess(walletAndCart.cart.tipAmount ?: 0.0)
            } catch (apiException: ApiServerException) {
                _tippingViewStateUpdates.value =
                    TippingStateServerError(apiException.message.toString())

            } catch (e: NetworkException) {
                _tippingViewStateUpdates.value = TippingStateNetworkError
            } catch (e: UnknownException) {
                _tippingViewStateUpdates.value =
                    TippingStateUnknownError(e.message.toString())
            }
        }
    }

    private fun getCurrentOrder(): Job {
        _tippingViewStateUpdates.value = TippingStateLoading
        return viewModelScope.launch {
            try {

                // init reaches this only when orderId is non-null and non-zero, so the !! does not
                // throw on that path.
                val currentOrder = appRepository.getOrderById(orderId!!)
                // If deliveryGroups is null or no group has a matching id, currentDeliveryGroup is
                // null. Every value below then falls back to 0.0, 0 or "".
                val currentDeliveryGroup = currentOrder.deliveryGroups?.find {
                    it.id == deliveryGroupId
                }
                Timber.e(currentOrder.toString())
                currentTippingAmount = currentDeliveryGroup?.tip?.amount ?: 0.0
                currentRatingStarsCount = currentDeliveryGroup?.review?.rating ?: 0
                currentRatingComment = currentDeliveryGroup?.review?.description ?: ""
                _tippingViewStateUpdates.value = OrderTippingAndReviewStateSuccess(
                    isTipsPaid =  (currentDeliveryGroup?.tip?.amount?.let { it > 0.0 } ?: false),
                    tips =currentDeliveryGroup?.tip?.amount ?: 0.0,
                    isReviewed = currentDeliveryGroup?.review?.isNotEmpty() == true,
                    rating = currentDeliveryGroup?.review?.rating ?: 0,
                    review = currentDeliveryGroup?.review?.description ?: ""
                )

            } catch (apiException: ApiServerException) {
                _tippingViewStateUpdates.value =
                    TippingStateServerError(apiException.message.toString())

            } catch (e: NetworkException) {
                _tippingViewStateUpdates.value = TippingStateNetworkError
            } catch (e: UnknownException) {
                _tippingViewStateUpdates.value =
                    TippingStateUnknownError(e.message.toString())
            }
        }
    }

    /**
     * Its result goes only to updateCartTipsViewState. The baseline tip is not updated, so a later
     * change check still compares against the value loaded at start.
     */
    fun setCartTips(tipAmount: Double) {
        _updateCartTipsViewState.value = UpdateCartTipsStateLoading
        viewModelScope.launch {
            try {

                // The amount is truncated toward zero before it is sent. For example, 4.75 becomes
                // 4 and then 4.0, and -1.5 becomes -1.0.
                appRepository.updateCartTips(tipAmount.toInt().toDouble())
                _updateCartTipsViewState.value = UpdateCartTipsStateSuccess

            } catch (apiException: ApiServerException) {
                _updateCartTipsViewState.value =
                    UpdateCartTipsStateServerError(apiException.message.toString())

            } catch (e: NetworkException) {
                _updateCartTipsViewState.value = UpdateCartTipsStateNetworkError
            } catch (e: UnknownException) {
                _updateCartTipsViewState.value =
                    UpdateCartTipsStateUnknownError(e.message.toString())
            }
        }
    }

    /**
     * This needs both constructor ids to be non-null, so it fits the order path and not cart mode.
     * The flag is not acted on here. It is passed through to the success state so the observer can
     * go on to payment.
     */
    fun createReview(
        rating: Int,
        description: String,
        shouldPayTipsAfterCreatingReview: Boolean = false
    ) {
        _createReviewViewState.value = CreateReviewStateLoading
        viewModelScope.launch {
            try {

                // A failure here skips the refetch, and the matching error state is published in
                // place of success.
                appRepository.createReview(
                    ReviewApiRequest(
                        deliveryGroupId = deliveryGroupId!!,
                        orderId = orderId!!,
                        rating = rating,
                        description = description
                    )
                )
                // The order is fetched again after the review is saved. If this fetch fails, the
                // failure is only logged, since the review was already created.
                try {
                    appRepository.getOrderById(orderId)
                } catch (e: ApiServerException) {
                    Timber.e(e)
                } catch (e: NetworkException) {
                    Timber.e(e)
                } catch (e: UnknownException) {
                    Timber.e(e)
                }
                // Success is published even when the refetch above failed, because only the review
                // creation decides the outcome.
                _createReviewViewState.value = CreateReviewStateSuccess(shouldPayTipsAfterCreatingReview)
            } catch (apiException: ApiServerException) {
                _createReviewViewState.value =
                    CreateReviewStateServerError(apiException.message.toString())

            } catch (e: NetworkException) {
                _createReviewViewState.value = CreateReviewStateNetworkError
            } catch (e: UnknownException) {
                _createReviewViewState.value =
                    CreateReviewStateUnknownError(e.message.toString())
            }
        }
    }

    /**
     * All three values are compared exactly against the baseline. For example, with a baseline of
     * 5.0, 4, "Good", the input 5.0, 4, "Good " returns true because of the trailing space. Any
     * call made before the load finishes compares against 0.0, 0, "".
     */
    fun isTipsOrRatingChanged(
        tipAmount: Double,
        ratingStars: Int,
        ratingDescription: String
    ): Boolean {
        Timber.e("tipAmount: $tipAmount, ratingStars: $ratingStars, ratingDescription: $ratingDescription")
        Timber.e("currentTippingAmount: $currentTippingAmount, currentRatingStarsCount: $currentRatingStarsCount, currentRatingComment: $currentRatingComment")
        return tipAmount != currentTippingAmount || ratingStars != currentRatingStarsCount || ratingDescription != currentRatingComment
    }

    /**
     * The card details are first turned into a token by checkoutService, and only that token is
     * sent to createCreditCard. A null token throws IllegalStateException inside the actionState
     * block, so no card is created.
     */
    fun addCard(
        context: Context,
        cardInformation: CardInformation
    ): Flow<ActionState<CreditCardApiResponse>> {
        return actionState {
            val token = checkoutService.retrieveToken(context, cardInformation)
                ?: throw IllegalStateException("Could not retrieve token")
            appRepository.createCreditCard(CreateCreditCardApiRequest(token))
        }
    }

    /**
     * The order and delivery group ids come from the caller, not from the constructor fields. So
     * tips can be paid for any ids the caller passes. The whole payment is delegated to
     * paymentService.payTipping.
     */
    fun pay(
        method: PaymentMethod,
        orderId: Int?,
        deliveryGroupId: Int?,
        tipsAmount: Double
    ): Flow<ActionState<PaidOrderInfo?>> {
        return actionState {
            paymentService.payTipping(
                method = method,
                tipsAmount = tipsAmount,
                orderId = orderId,
                deliveryGroupId = deliveryGroupId
            )
        }
    }

    companion object {
        private const val PAYMENT_SUCCESS_STATE = "success"
    }
}
