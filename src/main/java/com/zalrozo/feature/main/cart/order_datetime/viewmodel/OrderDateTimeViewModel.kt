/*
 * Backs the cart's order date-time screen. On construction it reads the cart's saved date-time and
 * publishes a NOW or LATER state. Afterwards it sends the user's choice to the repository, checks
 * whether the store is open at a chosen moment, and builds the picker's time slots. Each remote
 * call runs in a viewModelScope coroutine and maps the repository's server, network and unknown
 * exceptions to matching error states on its own LiveData; the two update calls emit Loading
 * first. getTimeSlots builds fifteen days of five-minute slots once and reuses them while
 * laterTimeSlots stays non-null.
 */
package com.zalrozo.feature.main.cart.order_datetime.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrozo.feature.main.cart.order_datetime.CartDateTimeLater
import com.zalrozo.feature.main.cart.order_datetime.CartDateTimeNow
import com.zalrozo.feature.main.cart.order_datetime.CartDateTimeViewState
import com.zalrozo.feature.main.cart.order_datetime.LaterTimeData
import com.zalrozo.feature.main.cart.order_datetime.StoreIsOpenStateNetworkError
import com.zalrozo.feature.main.cart.order_datetime.StoreIsOpenStateServerError
import com.zalrozo.feature.main.cart.order_datetime.StoreIsOpenStateSuccess
import com.zalrozo.feature.main.cart.order_datetime.StoreIsOpenStateUnknownError
import com.zalrozo.feature.main.cart.order_datetime.StoreIsOpenViewState
import com.zalrozo.feature.main.cart.order_datetime.UpdateCartDateStateLoading
import com.zalrozo.feature.main.cart.order_datetime.UpdateCartDateStateNetworkError
import com.zalrozo.feature.main.cart.order_datetime.UpdateCartDateStateServerError
import com.zalrozo.feature.main.cart.order_datetime.UpdateCartDateStateSuccess
import com.zalrozo.feature.main.cart.order_datetime.UpdateCartDateStateUnknownError
import com.zalrozo.feature.main.cart.order_datetime.UpdateCartDateViewState
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.remote.api.models.UpdateCartOrderDateTimeApiRequest
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.core.ui.base.barrelpickerview.BarrelPickerData
import com.zalrozo.locale.core.ui.base.ext.getDayNameAndDayDate
import com.zalrozo.locale.core.ui.base.ext.getMonthAndDay
import com.zalrozo.locale.core.ui.base.ext.getTime
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import timber.log.Timber

/**
 * One instance per ScreenScope. selectedDate and laterTimeSlots are public vars, so the screen can
 * read or replace them; setting laterTimeSlots to null makes the next getTimeSlots call rebuild
 * the slots.
 */
@ScreenScope
class OrderDateTimeViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator
) :
    BaseViewModel() {

    /**
     * Stores the current selected date for later time slot
     */
    var selectedDate: Date? = null

    /**
     * Current Time slots for LATER date time
     */
    var laterTimeSlots: LaterTimeData? = null

    /**
     * [CartDateTimeViewState] represents the current state/type of Date Time State (NOW/LATER)
     */
    private val _currentOrderDateTimeViewState = MutableLiveData<CartDateTimeViewState>()
    /**
     * Each private MutableLiveData is exposed only as read-only LiveData, so only this class can
     * emit states.
     */
    val currentOrderDateTimeViewStateUpdates: LiveData<CartDateTimeViewState>
        get() = _currentOrderDateTimeViewState

    /**
     * [updateCartDateViewStateUpdates]represents the updating state of date/time APIs
     */
    private val _updateCartDateViewStateUpdates = MutableLiveData<UpdateCartDateViewState>()
    val updateCartDateViewStateUpdates: LiveData<UpdateCartDateViewState>
        get() = _updateCartDateViewStateUpdates

    /**
     * [_storeOpenViewStateUpdates]represents the network state of "store open UseCase"
     */
    private val _storeOpenViewStateUpdates = MutableLiveData<StoreIsOpenViewState>()
    val storeOpenViewStateUpdates: LiveData<StoreIsOpenViewState>
        get() = _storeOpenViewStateUpdates

    /**
     * This init block must come after the LiveData property initializers, because Kotlin runs them
     * in declaration order and getOrderDateTime writes to those holders.
     */
    init {
        getOrderDateTime()
    }

    /**
     * Sets the correct viewState based on selected Date Time State (Now/Later)
     */
    private fun getOrderDateTime() {
        Timber.e("Started")
        // A null cart, or a cart without a datetime, yields null here; Joda's DateTime(null) means
        // "now", so in that case selectedDate becomes the current device time.
        val datetime = appRepository.getCartApiResponse()?.datetime
        selectedDate = DateTime(datetime).toDate()
        Timber.e("datetime: " + DateTime(datetime))
        // No saved datetime means the order is for now; otherwise the raw value and its formatted
        // time and month-day go into the LATER state.
        if (datetime == null) {
            _currentOrderDateTimeViewState.value = CartDateTimeNow
        } else {
            _currentOrderDateTimeViewState.value =
                CartDateTimeLater(
                    datetime,
                    datetime.getTime(),
                    datetime.getMonthAndDay()
                )
        }
    }

    /**
     * Sets the cart order time to now
     */
    fun setOrderNow() {
        // Loading is set synchronously before the coroutine starts, so observers see progress
        // before the request runs. viewModelScope runs on the main dispatcher, so assigning .value
        // inside launch is allowed, and the job is cancelled when the ViewModel is cleared.
        _updateCartDateViewStateUpdates.value = UpdateCartDateStateLoading
        viewModelScope.launch {
            try {
                appRepository.updateCartOrderDateTimeToNow()
                _updateCartDateViewStateUpdates.value = UpdateCartDateStateSuccess
            } catch (e: ApiServerException) {
                // A null exception message becomes the text "null" through toString(), so the
                // error state always carries a non-null string.
                _updateCartDateViewStateUpdates.value =
                    UpdateCartDateStateServerError(e.message.toString())
            } catch (e: NetworkException) {
                _updateCartDateViewStateUpdates.value =
                    UpdateCartDateStateNetworkError
            } catch (e: UnknownException) {
                _updateCartDateViewStateUpdates.value =
                    UpdateCartDateStateUnknownError(e.message.toString())
            }
        }
    }

    /**
     * Updates the user selected currentTime on backend/api payload
     */
    fun setOrderLater(datetime: String) {
        // Same state sequence as setOrderNow, but the given datetime string is passed unchanged in
        // the request body.
        _updateCartDateViewStateUpdates.value = UpdateCartDateStateLoading
        viewModelScope.launch {
            try {
                appRepository.updateCartOrderDateTime(
                    UpdateCartOrderDateTimeApiRequest(
                        datetime
                    )
                )
                _updateCartDateViewStateUpdates.value = UpdateCartDateStateSuccess
            } catch (e: ApiServerException) {
                _updateCartDateViewStateUpdates.value =
                    UpdateCartDateStateServerError(e.message.toString())
            } catch (e: NetworkException) {
                _updateCartDateViewStateUpdates.value =
                    UpdateCartDateStateNetworkError
            } catch (e: UnknownException) {
                _updateCartDateViewStateUpdates.value =
                    UpdateCartDateStateUnknownError(e.message.toString())
            }
        }
    }

    /**
     * Checks if the store is open or closed at the given date time.
     * The date is sent with its local fields kept and the zone set to UTC
     * ("date.withZoneRetainFields(DateTimeZone.UTC).toString()"),
     * so the local time is not shifted by the default timezone.
     */
    fun isStoreOpen(date: DateTime) {
        viewModelScope.launch {
            try {
                val selectedTime = date
                // The cart is read again on each call. If the cart or its storeId is missing, the
                // let block is skipped and no store-open state is emitted.
                val storeId = appRepository.getCartApiResponse()?.storeId
                val type = appRepository.getCartApiResponse()?.type
                val isDelivery = type == "Delivery"
                storeId?.let {
                    // Example: 14:30 at +02:00 keeps its fields and is sent as 14:30 in UTC,
                    // instead of being converted to 12:30.
                    val storeOpenStateResponse = appRepository.checkStoreOpen(
                        it,
                        selectedTime.withZoneRetainFields(DateTimeZone.UTC)
                            .toString(),
                        type!!
                    )
                    _storeOpenViewStateUpdates.value = StoreIsOpenStateSuccess(storeOpenStateResponse.open)
                }
            } catch (e: ApiServerException) {
                _storeOpenViewStateUpdates.value =
                    StoreIsOpenStateServerError(e.message.toString())
            } catch (e: NetworkException) {
                _storeOpenViewStateUpdates.value = StoreIsOpenStateNetworkError
            } catch (e: UnknownException) {
                _storeOpenViewStateUpdates.value =
                    StoreIsOpenStateUnknownError(e.message.toString())
            }
        }
    }

    /**
     * Generates slot (for picker view) dynamically based on Current Time ON DEVICE
     * Starts from the next five-minute mark of the current time
     * and covers the rest of today plus the next 14 days, in 5 minute steps.
     * The result is cached in [laterTimeSlots].
     */
    fun getTimeSlots(): LaterTimeData {
        // Returns the cached slots, so every later call reflects the device time of the first
        // build.
        if (laterTimeSlots != null) {
            return laterTimeSlots!!
        } else {
            val firstToDayArray = ArrayList<BarrelPickerData>()
            val firstTimeArray = ArrayList<ArrayList<DateTime>>()
            val time = DateTime()
            time.withMinuteOfHour(0)
            var time1: DateTime
            // add five to next nearest upper five minute
            val minuteSlot = time.minuteOfHour / 5 + 1

            // minuteSlot is the next five-minute mark strictly after now. Minute 42 gives 8+1=9,
            // so :45; minute 45 gives 10, so :50; minute 50 or later gives 11 or 12, so it moves
            // to :00 of the next hour.
            time1 = if (minuteSlot >= 11) // from minute 50 on, start at the next full hour
                time.withMinuteOfHour(0).plusHours(1)
            else
                time.withMinuteOfHour(minuteSlot * 5)

            val dayArray = ArrayList<DateTime>()
            var timeArray = ArrayList<String>()

            // The midnight that ends time1's day; it starts the following day's slots.
            var midNight = time1.plusDays(1).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0)
            // A slot is added only while it plus five minutes is still before midnight, so today's
            // list stops within the last five minutes of the day.
            while (time1.plusMinutes(5).isBefore(midNight)) {
                dayArray.add(time1)
                timeArray.add(time1.toString().getTime())

                time1 = time1.plusMinutes(5)
            }

            // After the loop, time1 is still before midnight and so on today's date, which makes
            // its day label today's.
            firstToDayArray.add(
                BarrelPickerData(
                    time1.toString().getDayNameAndDayDate(),
                    timeArray.toTypedArray()
                )
            )
            firstTimeArray.add(dayArray)

            // time labels of a whole day, shared by the next 14 days
            timeArray = ArrayList()
            // Today's 00:00 stepped by five minutes gives one full day of time labels. The same
            // labels are reused for all fourteen later days, and toTypedArray gives each day its
            // own array copy.
            var timeSlotsDate = midNight.minusDays(1)
            while (timeSlotsDate.plusMinutes(5).isBefore(midNight)) {
                timeArray.add(timeSlotsDate.toString().getTime())
                timeSlotsDate = timeSlotsDate.plusMinutes(5)
            }

            // Fourteen more days after today, so both lists end with 15 entries, index 0 being
            // today.
            for (i in 1..14) { // LIMIT Picker Days
                val firstTime = midNight.plusDays(1).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0)

                val dayArray1 = ArrayList<DateTime>()
                // Collects the DateTime of every five-minute slot from midNight up to the next
                // midnight, moving midNight forward as it goes.
                while (midNight.plusMinutes(5).isBefore(firstTime)) {
                    dayArray1.add(midNight)
                    midNight = midNight.plusMinutes(5)
                }
                // midNight now holds the day's last slot and is still on that date, so the label
                // names the right day.
                val str = midNight.toString().getDayNameAndDayDate()
                val arr = timeArray.toTypedArray()
                firstToDayArray.add(BarrelPickerData(str, arr))

                firstTimeArray.add(dayArray1)

                // Jumps to the next day's 00:00 for the next iteration.
                midNight = firstTime
            }
            // The day labels and per-day DateTime lists are index-aligned, so a picker position
            // maps straight to the DateTime at the same day index.
            val data = LaterTimeData(firstToDayArray, firstTimeArray)
            laterTimeSlots = data
            return data
        }
    }
}
