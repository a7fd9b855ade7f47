/*
 * Loads one order by its injected id and turns the repository's responses into view states for an
 * order summary screen, published on three LiveData streams: the full order, a periodic status
 * refresh, and a countdown to the quoted time. The init block fetches the full order once and
 * starts two timers, one that re-fetches the status every minute and one that recomputes the
 * countdown every second. Both fetch paths write the order's quoted time into orderQuotedAt, which
 * the countdown reads, so no countdown is emitted until a fetch has set it. The remaining methods
 * forward navigation requests to ScreenNavigator with this order's id.
 */
package com.zalrozo.locale.feature.order.summary.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.AddToCalendarScreen
import com.zalrozo.locale.core.navigation.BrandsMainScreen
import com.zalrozo.locale.core.navigation.OrderFeedbackScreen
import com.zalrozo.locale.core.navigation.OrderReviewScreen
import com.zalrozo.locale.core.navigation.OrderTippingScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.remote.api.models.Brand
import com.zalrozo.locale.core.remote.api.models.BrandsMenuApiResponse
import com.zalrozo.locale.core.remote.api.models.OrderApiResponse
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.core.ui.base.OrderStates
import com.zalrozo.locale.core.ui.base.enums.OrderTypes
import com.zalrozo.locale.core.ui.base.ext.getDate
import com.zalrozo.locale.core.ui.base.ext.getMonthAndDay
import com.zalrozo.locale.core.ui.base.ext.getNow
import com.zalrozo.locale.core.ui.base.ext.getTime
import com.zalrozo.locale.core.ui.base.ext.getTimeWithCurrentZone
import com.zalrozo.locale.core.ui.base.ext.toPrice
import com.zalrozo.locale.feature.order.summary.OrderRemainingTimeViewState
import com.zalrozo.locale.feature.order.summary.OrderStateLoading
import com.zalrozo.locale.feature.order.summary.OrderStateNetworkError
import com.zalrozo.locale.feature.order.summary.OrderStateServerError
import com.zalrozo.locale.feature.order.summary.OrderStateSuccess
import com.zalrozo.locale.feature.order.summary.OrderStateUnknownError
import com.zalrozo.locale.feature.order.summary.OrderStatusStateNetworkError
import com.zalrozo.locale.feature.order.summary.OrderStatusStateServerError
import com.zalrozo.locale.feature.order.summary.OrderStatusStateSuccess
import com.zalrozo.locale.feature.order.summary.OrderStatusStateUnknownError
import com.zalrozo.locale.feature.order.summary.OrderStatusViewState
import com.zalrozo.locale.feature.order.summary.OrderViewState
import com.zalrozo.locale.feature.order.summary.di.OrderIdQualifier
import com.zalrozo.locale.feature.order.summary.list.DeliveryGroupOrderSummaryItem
import com.zalrozo.locale.feature.order.summary.list.OrderCouponItem
import com.zalrozo.locale.feature.order.summary.list.OrderProductItem
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * orderId is injected through OrderIdQualifier and fixed for the view model's life; every fetch
 * and every navigation target uses it.
 */
@ScreenScope
class OrderSummaryViewModel @Inject constructor(
    @OrderIdQualifier private val orderId: Int,
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator
) : BaseViewModel() {

    companion object {
        const val defaultTimerValue = "00"
    }

    /**
     * Quoted time of the most recently fetched order, written by both getOrderById and
     * getOrderState and read by getRemainingOrderTime; it stays null until a fetch gets past its
     * repository calls.
     */
    private var orderQuotedAt: String? = null

    private val _orderViewState = MutableLiveData<OrderViewState>()
    val orderViewStateUpdates: LiveData<OrderViewState> = _orderViewState

    private val _orderStatusViewState = MutableLiveData<OrderStatusViewState>()
    val orderStatusViewStateUpdates: LiveData<OrderStatusViewState> = _orderStatusViewState

    private val _orderRemainingTimeViewState = MutableLiveData<OrderRemainingTimeViewState>()
    val orderRemainingTimeViewState: LiveData<OrderRemainingTimeViewState> = _orderRemainingTimeViewState

    /**
     * Two separate java.util.Timer instances, each with its own background thread, so the
     * one-minute and one-second schedules run independently and both must be cancelled in
     * onCleared.
     */
    private val orderStateTimer = Timer()
    private val remainingTimeTimer = Timer()

    init {
        getOrderById()

        // Refresh the order status every minute and the remaining time every second
        orderStateTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                getOrderState()
            }
        },
            0, 60000)

        remainingTimeTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                getRemainingOrderTime()
            }
        },
            0, 1000)
    }

    override fun onCleared() {
        // Cancelling stops any further scheduled tasks, so neither timer launches work after the
        // view model is cleared.
        orderStateTimer.cancel()
        remainingTimeTimer.cancel()
        super.onCleared()
    }

    /**
     * Loading is set before the coroutine starts, so observers see it first; the returned Job lets
     * a caller such as a retry wait on or cancel the fetch.
     */
    fun getOrderById(): Job {
        _orderViewState.value = OrderStateLoading

        return viewModelScope.launch {
            try {
                // The six repository calls run one after another; if any throws one of the three
                // handled exception types, the matching error state is set and nothing after it
                // runs.
                val response = appRepository.getOrderById(orderId, true)
                val brandsMenuResponse = appRepository.getBrandsMenu()
                val stores = appRepository.getStores()
                val addresses = appRepository.getAddresses()
                val brands = appRepository.getBrands()
                val settings = appRepository.getSettings()

                // The tax setting is passed on as a string, with "5.0" used when the settings
                // carry none.
                val taxRate = settings.tax ?: "5.0"

                orderQuotedAt = response.quotedAt
                // Refreshes the countdown as soon as the new quoted time is known instead of
                // waiting for the next one-second tick.
                getRemainingOrderTime()

                val store = stores.find { it.id == response.storeId }
                // The type is uppercased before lookup, so "delivery" maps to OrderTypes.DELIVERY;
                // a null type leaves orderType null.
                val orderType = response.type?.uppercase()?.let { OrderTypes.valueOf(it) }
                val title = if (orderType == OrderTypes.DELIVERY) {
                    addresses.find { it.id == response.addressId }?.name.orEmpty()
                } else {
                    store?.name.orEmpty()
                }

                val items = createDeliveryGroupOrderSummaryItems(response)
                // The scheduled datetime wins over quotedAt for the displayed date and time; if
                // both are null, the strings are empty.
                val date = (response.datetime ?: response.quotedAt)?.getDate("/").orEmpty()
                val time = (response.datetime ?: response.quotedAt)?.getTimeWithCurrentZone().orEmpty()
                val placedAtTime = response.placedAt?.getTimeWithCurrentZone().orEmpty()
                val settledAtTime = response.settledAt?.getTimeWithCurrentZone().orEmpty()
                val closedAtTime = response.closedAt?.getTimeWithCurrentZone().orEmpty()
                // The state must be non-null and match an OrderStates constant name once
                // uppercased, for example "completed" becomes COMPLETED.
                val state = OrderStates.valueOf(response.state!!.uppercase())
                val note = response.notes.orEmpty()
                // Missing amounts are shown as a formatted 0.0 rather than omitted.
                val deliveryCharge = response.deliveryCharge?.toPrice() ?: 0.0.toPrice()
                val vat = response.vat?.toPrice() ?: 0.0.toPrice()
                val tip = response.tip?.amount?.toPrice() ?: 0.0.toPrice()
                // The rating flag is true only for a positive tip: an amount of 2.5 gives true,
                // while a missing tip counts as 0.0 and gives false.
                val rating = (response.tip?.amount ?: 0.0) > 0.0
                val subtotal = response.subtotal?.toPrice() ?: 0.0.toPrice()
                val grandTotal = response.grandTotal!!.toDouble().toPrice()
                val storeName = store?.name.orEmpty()
                val storePhone = store?.phone.orEmpty()
                val showReview = response.review?.isNotEmpty() ?: false
                val reviewRating = response.review?.rating ?: 0
                val reviewDescription = response.review?.description.orEmpty()
                // Each coupon falls back to id 0, an empty name, no discount, and the thumb image,
                // then the original image, then an empty string.
                val coupons = response.coupons?.map {
                    OrderCouponItem(
                        it.id ?: 0,
                        it.name.orEmpty(),
                        it.appliedDiscount ?: 0.0,
                        it.images?.thumb ?: it.images?.original.orEmpty()
                    )
                } ?: emptyList()
                val hasTimeslotProduct = containTimeslotProducts(response)
                val isSubscription = isSubscription(response, brandsMenuResponse.sizes)
                val hasMMIItem = hasMMIItem(response, brands)

                // response.id and orderType must be non-null at this point for the success state
                // to be built.
                _orderViewState.value = OrderStateSuccess(
                    response.id!!,
                    orderType!!,
                    title,
                    date,
                    time,
                    state,
                    placedAtTime,
                    settledAtTime,
                    closedAtTime,
                    note,
                    deliveryCharge,
                    vat,
                    tip,
                    subtotal,
                    grandTotal,
                    storeName,
                    storePhone,
                    items,
                    coupons,
                    showReview,
                    reviewRating,
                    reviewDescription,
                    rating,
                    hasTimeslotProduct,
                    isSubscription,
                    taxRate,
                    hasMMIItem
                )
            } catch (exception: ApiServerException) {
                // message.toString() turns a null message into the text "null" rather than an
                // empty string.
                _orderViewState.value = OrderStateServerError(exception.message.toString())
            } catch (exception: NetworkException) {
                _orderViewState.value = OrderStateNetworkError
            } catch (exception: UnknownException) {
                _orderViewState.value = OrderStateUnknownError(exception.message.toString())
            }
        }
    }

    private fun containTimeslotProducts(order: OrderApiResponse) : Boolean {
        // Any single product with a time slot is enough; a null product list counts as no
        // time-slot products.
        return order.products?.any { it.timeSlot != null } ?: false
    }

    // True when the order contains products of brands that have to be ordered alone
    private fun hasMMIItem(order: OrderApiResponse, brands: List<Brand>) : Boolean {
        // Collects the ids of brands flagged orderAlone, then checks whether any product's brandId
        // is among them; a null product list gives false.
        val mmiBrandIds = brands.filter { it.orderAlone }.map { it.id }
        return order.products?.any { it.brandId in mmiBrandIds } ?: false
    }

    private fun isSubscription(
        order: OrderApiResponse,
        sizes: List<BrandsMenuApiResponse.Size>
    ): Boolean {
        // A product counts when its sizeId matches a menu size with positive credits: a matching
        // size with 3 credits gives true, while 0 credits, null credits or no matching size give
        // false.
        return order.products?.any {
            sizes.find { size -> it.sizeId == size.id }?.credits?.let { credits -> credits > 0 } ?: false
        } ?: false
    }

    private fun createDeliveryGroupOrderSummaryItems(
        response: OrderApiResponse
    ): List<DeliveryGroupOrderSummaryItem> {
        // Builds one summary item per delivery group, numbered from 1 by list position;
        // deliveryGroups must be non-null, and every id a group lists must exist in
        // response.products.
        return response.deliveryGroups!!.mapIndexed { index, deliveryGroup ->
            val isOrderCompleted = deliveryGroup.state == OrderStates.COMPLETED.name.lowercase()
            val hasRating = deliveryGroup.tip?.amount != null
            val hasReview = deliveryGroup.review?.rating != null
            // Products are looked up by id in the order the group lists them, so the displayed
            // product order follows orderItemIds.
            val items = deliveryGroup.orderItemIds.map { itemIds ->
                response.products!!.find { it.id == itemIds }!!.let {
                    OrderProductItem(
                        it.name.orEmpty(),
                        it.getProductDescription(),
                        it.quantity ?: 1,
                        it.price ?: 0.0,
                        it.baseProduct?.images?.menu.orEmpty()
                    )
                }
            }

            // The date falls back to today when quotedAt is missing; the time shows "start - end"
            // when a time slot exists, otherwise the quoted time; the third field keeps the " - "
            // shape even when both slot ends are null.
            DeliveryGroupOrderSummaryItem(
                response.id!!,
                deliveryGroup.id!!,
                index + 1,
                deliveryGroup.quotedAt?.getMonthAndDay()
                    ?: "".getNow().getMonthAndDay(),
                if (deliveryGroup.timeslotStart != null) "${deliveryGroup.timeslotStart?.getTimeWithCurrentZone()} - ${deliveryGroup.timeslotEnd?.getTimeWithCurrentZone()}"
                else deliveryGroup.quotedAt?.getTimeWithCurrentZone().orEmpty(),
                "${deliveryGroup.timeslotStart?.getTime().orEmpty()} - ${deliveryGroup.timeslotEnd?.getTime().orEmpty()}",
                deliveryGroup.state!!,
                isOrderCompleted,
                hasRating,
                hasReview,
                items
            )
        }
    }

    /**
     * A lighter refresh that fetches only the order and brands and publishes to the status stream;
     * unlike getOrderById, it takes the date and time from quotedAt alone, ignoring datetime.
     */
    private fun getOrderState() = viewModelScope.launch {
        try {
            val response = appRepository.getOrderById(orderId, true)
            val brands = appRepository.getBrands()

            orderQuotedAt = response.quotedAt
            getRemainingOrderTime()

            val items = createDeliveryGroupOrderSummaryItems(response)
            val date = response.quotedAt?.getDate("/").orEmpty()
            val time = response.quotedAt?.getTimeWithCurrentZone().orEmpty()
            val placedAtTime = response.placedAt?.getTimeWithCurrentZone().orEmpty()
            val settledAtTime = response.settledAt?.getTimeWithCurrentZone().orEmpty()
            val closedAtTime = response.closedAt?.getTimeWithCurrentZone().orEmpty()
            val state = OrderStates.valueOf(response.state!!.uppercase())
            val hasMMIItem = hasMMIItem(response, brands)

            _orderStatusViewState.value = OrderStatusStateSuccess(
                state,
                date,
                time,
                placedAtTime,
                settledAtTime,
                closedAtTime,
                items,
                hasMMIItem
            )
        } catch (exception: ApiServerException) {
            _orderStatusViewState.value = OrderStatusStateServerError(exception.message.toString())
        } catch (exception: NetworkException) {
            _orderStatusViewState.value = OrderStatusStateNetworkError
        } catch (exception: UnknownException) {
            _orderStatusViewState.value = OrderStatusStateUnknownError(exception.message.toString())
        }
    }

    /**
     * Remaining time is the quoted time minus now: a quoted time of 10:30:00 at 10:29:15 gives
     * 45000 ms, a duration of 45 seconds, and a quoted time already past gives a negative
     * duration.
     */
    fun getRemainingOrderTime() {
        // Called from the timer thread as well as from coroutines, so the update is launched in
        // viewModelScope before the LiveData value is set.
        viewModelScope.launch {
            orderQuotedAt?.let {
                val currentDate = Date()
                val diff = DateTime(it).toDate().time - currentDate.time
                _orderRemainingTimeViewState.value = OrderRemainingTimeViewState(diff.toDuration(DurationUnit.MILLISECONDS))
            }
        }
    }

    /**
     * Each navigation method passes this view model's orderId; the tipping, calendar and review
     * screens also take the id of the delivery group the user acted on.
     */
    fun startOrderTippingScreen(deliveryGroupId: Int) {
        screenNavigator.goToScreen(OrderTippingScreen(orderId, deliveryGroupId))
    }

    fun startBrandsMainScreen() {
        screenNavigator.goToScreen(BrandsMainScreen)
    }

    fun startOrderFeedbackScreen() {
        screenNavigator.goToScreen(OrderFeedbackScreen(orderId))
    }

    fun startAddToCalendarScreen(deliveryGroupId: Int) {
        screenNavigator.goToScreen(AddToCalendarScreen(orderId, deliveryGroupId))
    }

    fun startOrderReviewScreen(deliveryGroupId: Int) {
        screenNavigator.goToScreen(OrderReviewScreen(orderId, deliveryGroupId))
    }
}
