/*
 * Drives a subscriptions screen through three independent LiveData streams: subscription
 * reminders, meal plans split into active and expired, and the result of a one-off subscription
 * update. Each loader first sets a Loading state synchronously, then launches a coroutine in
 * viewModelScope that replaces it with a Success state or with one of three error states. Only the
 * repository's ApiServerException, NetworkException and UnknownException are mapped to error
 * states. The update runs only from init, and only when both the injected user id and note are
 * present. Navigation to product customization is handed to ScreenNavigator.
 */
package com.zalrozo.locale.feature.main.subscriptions.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrozo.locale.core.navigation.AddMealsToSubscriptionReminderProductCustomizationScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.core.remote.api.models.SubscriptionsApiResponseItem
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.feature.main.subscriptions.MealPlansStateLoading
import com.zalrozo.locale.feature.main.subscriptions.MealPlansStateNetworkError
import com.zalrozo.locale.feature.main.subscriptions.MealPlansStateServerError
import com.zalrozo.locale.feature.main.subscriptions.MealPlansStateSuccess
import com.zalrozo.locale.feature.main.subscriptions.MealPlansStateUnknownError
import com.zalrozo.locale.feature.main.subscriptions.MealPlansViewState
import com.zalrozo.locale.feature.main.subscriptions.RemindersStateLoading
import com.zalrozo.locale.feature.main.subscriptions.RemindersStateNetworkError
import com.zalrozo.locale.feature.main.subscriptions.RemindersStateServerError
import com.zalrozo.locale.feature.main.subscriptions.RemindersStateSuccess
import com.zalrozo.locale.feature.main.subscriptions.RemindersStateUnknownError
import com.zalrozo.locale.feature.main.subscriptions.RemindersViewState
import com.zalrozo.locale.feature.main.subscriptions.UpdateUserSubscriptionStateLoading
import com.zalrozo.locale.feature.main.subscriptions.UpdateUserSubscriptionStateNetworkError
import com.zalrozo.locale.feature.main.subscriptions.UpdateUserSubscriptionStateServerError
import com.zalrozo.locale.feature.main.subscriptions.UpdateUserSubscriptionStateSuccess
import com.zalrozo.locale.feature.main.subscriptions.UpdateUserSubscriptionStateUnknownError
import com.zalrozo.locale.feature.main.subscriptions.UpdateUserSubscriptionViewState
import com.zalrozo.locale.feature.main.subscriptions.di.InnerScreenIdQualifier
import com.zalrozo.locale.feature.main.subscriptions.di.NoteQualifier
import com.zalrozo.locale.feature.main.subscriptions.di.SubscriptionUserIdQualifier
import com.zalrozo.locale.feature.main.subscriptions.list.MealItem
import com.zalrozo.locale.feature.main.subscriptions.list.MealPlanDayItem
import com.zalrozo.locale.feature.main.subscriptions.list.MealPlanItem
import com.zalrozo.locale.feature.main.subscriptions.list.MealPlanStateItem
import com.zalrozo.locale.feature.main.subscriptions.list.MealPlanWeeklyItem
import com.zalrozo.locale.feature.main.subscriptions.list.ReminderItem
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The qualified constructor values are nullable and read-only, so a null check made in init still
 * holds later in the object's life.
 */
class SubscriptionsViewModel @Inject constructor(
    @InnerScreenIdQualifier val innerScreenId: Int?,
    @SubscriptionUserIdQualifier val subscriptionUserId: Int?,
    @NoteQualifier val note: String?,
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator
): BaseViewModel() {

    /**
     * Each stream pairs a private MutableLiveData with a public read-only LiveData view, so only
     * this class can post states.
     */
    private val _remindersViewState = MutableLiveData<RemindersViewState>()
    val remindersViewStateUpdates: LiveData<RemindersViewState> = _remindersViewState

    private val _mealPlansViewState = MutableLiveData<MealPlansViewState>()
    val mealPlansViewStateUpdates: LiveData<MealPlansViewState> = _mealPlansViewState

    private val _updateUserSubscriptionViewState = MutableLiveData<UpdateUserSubscriptionViewState>()
    val updateUserSubscriptionViewState : LiveData<UpdateUserSubscriptionViewState> = _updateUserSubscriptionViewState

    /**
     * This guard is what makes the !! in updateUserSubscription sound: that method is private and
     * called only from here, after both values are known to be non-null.
     */
    init {
        if (subscriptionUserId != null && note != null) {
            updateUserSubscription()
        }
    }

    /**
     * Loading is set before launch, so observers see it at once. The returned Job lets the caller
     * wait for or cancel the load. The brand menu and the reminders are fetched one after the
     * other, and a failure in either ends in the same error branch.
     */
    fun getSubscriptionsReminders(): Job {
        _remindersViewState.value = RemindersStateLoading
        return viewModelScope.launch {
            try {
                val brandMenuResponse = appRepository.getBrandsMenu()
                val subscriptionReminders = appRepository.getSubscriptionsReminders()
                _remindersViewState.value = RemindersStateSuccess(reminders = subscriptionReminders.map {
                    // This is a linear search of all products for each reminder. If no product id
                    // matches, or the product has no images, imageUrl falls back to an empty
                    // string.
                    val product = brandMenuResponse.products.firstOrNull { product -> product.id == it.productId }
                    ReminderItem(
                        subscriptionUserId = it.id,
                        orderId = it.orderId,
                        menuItemId = it.menuItemId,
                        name = it.name,
                        imageUrl = product?.images?.original ?: ""
                    )
                })
            } catch (e: ApiServerException) {
                // When the exception has no message, toString on the null message gives the text
                // "null" rather than an empty string. The same applies to every message-based
                // error state here.
                _remindersViewState.value = RemindersStateServerError(e.message.toString())
            } catch (e: NetworkException) {
                _remindersViewState.value = RemindersStateNetworkError
            } catch (e: UnknownException) {
                _remindersViewState.value = RemindersStateUnknownError(e.message.toString())
            }
        }
    }

    /**
     * The response list is traversed twice, and each item lands in exactly one list depending on
     * its expired flag, with the original order kept. For example, [A(active), B(expired),
     * C(active)] gives active [A, C] and expired [B].
     */
    fun getSubscriptions(): Job {
        _mealPlansViewState.value = MealPlansStateLoading
        return viewModelScope.launch {
            try {
                val subscriptionsApiResponseList = appRepository.getSubscriptions()
                _mealPlansViewState.value = MealPlansStateSuccess(
                        activeMealPlansItems = subscriptionsApiResponseList.filter { subscriptionItem -> !subscriptionItem.expired }.map(::createMealPlanItem),
                        expiredMealPlansItems = subscriptionsApiResponseList.filter { subscriptionItem -> subscriptionItem.expired }.map(::createMealPlanItem)
                )
            } catch (e: ApiServerException) {
                _mealPlansViewState.value = MealPlansStateServerError(e.message.toString())
            } catch (e: NetworkException) {
                _mealPlansViewState.value = MealPlansStateNetworkError
            } catch (e: UnknownException) {
                _mealPlansViewState.value = MealPlansStateUnknownError(e.message.toString())
            }
        }
    }

    /**
     * A null message in a successful response becomes an empty success text, so the success state
     * always carries a non-null string.
     */
    private fun updateUserSubscription(): Job {
        _updateUserSubscriptionViewState.value = UpdateUserSubscriptionStateLoading
        return viewModelScope.launch {
            try {
                val messageResponse = appRepository.updateUserSubscription(subscriptionUserId!!, note!!)
                _updateUserSubscriptionViewState.value = UpdateUserSubscriptionStateSuccess(messageResponse.message ?: "")
            } catch (e: ApiServerException) {
                _updateUserSubscriptionViewState.value = UpdateUserSubscriptionStateServerError(e.message.toString())
            } catch (e: NetworkException) {
                _updateUserSubscriptionViewState.value = UpdateUserSubscriptionStateNetworkError
            } catch (e: UnknownException) {
                _updateUserSubscriptionViewState.value = UpdateUserSubscriptionStateUnknownError(e.message.toString())
            }
        }
    }

    /**
     * Every plan gets one MealPlanStateItem per tracking entry, whether or not it has expired.
     * Only non-expired plans get weekly details; expired plans get an empty weekly list.
     */
    private fun createMealPlanItem(subscriptionsApiResponseItem: SubscriptionsApiResponseItem): MealPlanItem =
            MealPlanItem(
                    itemId = subscriptionsApiResponseItem.id,
                    name = subscriptionsApiResponseItem.name,
                    isExpired = subscriptionsApiResponseItem.expired,
                    mealPlateStateItems = subscriptionsApiResponseItem.subscriptionUserTrackings.map { MealPlanStateItem(state = it.state) },
                    mealPlanWeeklyItems = if (subscriptionsApiResponseItem.expired) emptyList()
                    else {
                        // Each tracking entry becomes one week, and each of its menu entries
                        // becomes one day. A meal's name joins its choices with the default ", "
                        // separator, so ["Rice", "Beans"] gives "Rice, Beans" and no choices gives
                        // an empty name.
                        subscriptionsApiResponseItem.subscriptionUserTrackings.map { weeklyTracking ->
                            MealPlanWeeklyItem(
                                    name = weeklyTracking.dateRange,
                                    state = weeklyTracking.state,
                                    mealPlanDayItems = weeklyTracking.mealPlanMenu.map { mealPlanMenuResponseItem ->
                                        MealPlanDayItem(
                                                date = mealPlanMenuResponseItem.title,
                                                meals = ArrayList(mealPlanMenuResponseItem.meals.map { mealResponseItem ->
                                                    MealItem(
                                                            type = mealResponseItem.type,
                                                            name = mealResponseItem.choices.joinToString()
                                                    )
                                                })
                                        )
                                    }
                            )
                        }
                    }
            )

    /**
     * The subscriptionUserId parameter shadows the constructor property of the same name, so the
     * value passed by the caller is the one forwarded. The arguments go to the screen in the order
     * menuItemId, orderId, subscriptionUserId.
     */
    fun startAddMealsToSubscriptionReminderProductCustomizationScreen(menuItemId: Int, orderId: Int, subscriptionUserId: Int) {
        screenNavigator.goToScreen(
            AddMealsToSubscriptionReminderProductCustomizationScreen(menuItemId, orderId, subscriptionUserId)
        )
    }
}
