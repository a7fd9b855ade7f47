/*
 * Backs a confirmation screen for one menu item order. It groups the injected request's
 * ingredients into a weekday meal list and sends that same request to the repository's add-to-cart
 * call. It can then navigate to the cart screen. Both data methods return ActionState flows built
 * by actionState around repository calls.
 */
package com.zalrozo.locale.feature.main.subscription_confirmation.viewmodel

import com.zalrozo.locale.core.navigation.CartMainScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.remote.api.models.CartAndWalletApiResponse
import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.core.ui.base.state.ActionState
import com.zalrozo.locale.core.ui.base.state.actionState
import com.zalrozo.locale.feature.main.subscription_confirmation.di.MenuItemApiRequestQualifier
import com.zalrozo.locale.feature.main.subscription_confirmation.di.MenuItemIdQualifier
import com.zalrozo.locale.feature.main.subscription_confirmation.list.MealItem
import com.zalrozo.locale.feature.main.subscription_confirmation.list.MealPlanDayItem
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SubscriptionProductConfirmationViewModel @Inject constructor(
    @MenuItemIdQualifier val menuItemId: Int,
    @MenuItemApiRequestQualifier val menuItemApiRequest: MenuItemApiRequest,
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator
) : BaseViewModel() {


    /**
     * Matches each requested ingredient to a product, then to a mandatory-choice category. It
     * files the ingredient under every weekday whose name appears in that category's name.
     */
    fun getWeeklyMealForConfirmation(): Flow<ActionState<List<MealPlanDayItem>>> = actionState {
        val menuItem = appRepository.getMenuItemIngredients(menuItemId)
        val selectedDays = listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")
        val itemsPerDay = selectedDays.map { MealPlanDayItem(it, arrayListOf()) }
        // A mandatory id with no matching category, or a null list, throws inside the actionState
        // block.
        val mandatoryChoiceCategories = menuItem.mandatoryChoiceCategoryIds!!.map { catId -> menuItem.categories!!.find { it.id  == catId}!! }
        menuItemApiRequest.ingredients!!.forEach { ingredient ->
            val ingredientItem = menuItem.products!!.find { it.id == ingredient.ingredientId } ?: return@forEach
            // An ingredient missing from products, or whose category is not mandatory, is
            // skipped.
            val category = mandatoryChoiceCategories.find { it.id == ingredientItem.categoryId } ?: return@forEach
            for (day in selectedDays.mapIndexed { index, s -> index to s }) {
                if (category!!.name!!.contains(day.second)) {
                    // Example: category "Monday Lunch" adds a MealItem labelled "Lunch" with the
                    // product's name to Monday.
                    itemsPerDay[day.first].meals.add(
                        MealItem(category.name!!.split(" ").last(), ingredientItem!!.name!!)
                    )
                }
            }
        }
        // Days with no matched ingredient are dropped, so the result keeps weekday order but can
        // be empty.
        itemsPerDay.filter { it.meals.isNotEmpty() }
    }



    /**
     * Sends the same request whose ingredients were grouped for confirmation above.
     */
    fun addToCart(): Flow<ActionState<CartAndWalletApiResponse>> = actionState {
        appRepository.addMenuItemToCart(menuItemApiRequest)
    }

    fun startCartScreen() {
        screenNavigator.goToScreen(CartMainScreen)
    }

}
