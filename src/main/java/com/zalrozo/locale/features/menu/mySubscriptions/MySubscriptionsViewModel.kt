/*
 * Loads the subscriptions screen state, optionally saving a note on one user subscription first,
 * then reading reminders and subscriptions into one presentation with active and expired lists.
 * initializeScreen runs both steps in order inside setContent and reports the update's message
 * through a callback. redirectToAddMeals only hands a destination to the navigator.
 */
package com.zalrozo.locale.features.menu.mySubscriptions

import com.zalrozo.core.ui.composeIntegration.viewModel.ComposableViewModel
import com.zalrozo.locale.core.navigation.AddMealsToSubscriptionReminderProductCustomizationScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.features.menu.mySubscriptions.MySubscriptionsViewModel.MySubscriptionsPresentation
import com.zalrozo.locale.features.menu.mySubscriptions.models.presentation.SubscriptionPresentation
import com.zalrozo.locale.features.menu.mySubscriptions.models.presentation.SubscriptionReminder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class MySubscriptionsViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator,
    dispatcher: CoroutineDispatcher
) : ComposableViewModel<MySubscriptionsPresentation>(MySubscriptionsPresentation(), dispatcher) {

    fun initializeScreen(
        subscriptionUserId: Int?,
        note: String?,
        onSubscriptionUpdated: (String?) -> Unit
    ) {
        setContent {
            // The update runs only when both the id and the note are present. With id 5 and a null
            // note, the update is skipped, the callback is never called, and only the reload
            // happens.
            if (subscriptionUserId != null && note != null) {
                appRepository.updateUserSubscription(
                    subscriptionUserId,
                    note
                ).also { response ->
                    onMainDispatcher {
                        onSubscriptionUpdated(response.message)
                    }
                }
            }
            // Runs after the update returns, so the reload reflects any saved note; this value
            // ends the block.
            retrieveUpdatedPresentation()
        }
    }

    fun redirectToAddMeals(reminder: SubscriptionReminder) {
        screenNavigator.goToScreen(
            AddMealsToSubscriptionReminderProductCustomizationScreen(
                reminder.menuItemId,
                reminder.orderId,
                reminder.id
            )
        )
    }

    private suspend fun retrieveUpdatedPresentation(): MySubscriptionsPresentation {
        val reminders = appRepository.getSubscriptionsReminders()
        // first: expired subscriptions, second: active ones
        val subscriptions =
            appRepository.getSubscriptions().map { SubscriptionDomainMapper.mapToDomain(it) }
                .partition { it.isExpired }

        return MySubscriptionsPresentation(
            reminders = reminders.map { SubscriptionDomainMapper.mapToDomain(it) },
            activeSubscriptions = subscriptions.second,
            expiredSubscriptions = subscriptions.first
        )
    }

    /**
     * The empty-list defaults form the initial state given to the base class before any load.
     */
    data class MySubscriptionsPresentation(
        val reminders: List<SubscriptionReminder> = emptyList(),
        val activeSubscriptions: List<SubscriptionPresentation> = emptyList(),
        val expiredSubscriptions: List<SubscriptionPresentation> = emptyList()
    )
}
