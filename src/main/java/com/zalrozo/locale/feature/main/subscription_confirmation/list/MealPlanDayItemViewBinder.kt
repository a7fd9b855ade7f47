/*
 * Binds a day row. It sets the date text and shows the day's meals in a nested vertical list
 * driven by a PowerAdapter built from the shared renderer map.
 */
package com.zalrozo.locale.feature.main.subscription_confirmation.list

import androidx.recyclerview.widget.LinearLayoutManager

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.main.subscription_confirmation.databinding.MealPlanDayItemBinding
import com.zalrozo.locale.feature.main.subscription_confirmation.viewmodel.SubscriptionProductConfirmationViewModel

import javax.inject.Provider

class MealPlanDayItemViewBinder(
    private val itemRenderers: Map<Class<out RecyclerItem>, @JvmSuppressWildcards Provider<ItemRenderer<out RecyclerItem>>>,
    private val binding: MealPlanDayItemBinding,
    private val viewModel: SubscriptionProductConfirmationViewModel
) {
    fun bind(item: MealPlanDayItem) = with(binding) {
        dateTextView.text = item.date

        mealsRecyclerView.run {
            // A new adapter and layout manager are created on every bind, so nothing from the
            // row's previous item carries over.
            adapter = PowerAdapter(itemRenderers)
            layoutManager = LinearLayoutManager(context)
            // Turned off so the inner list does not take part in nested scrolling with its parent
            // list.
            isNestedScrollingEnabled = false
            // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
            // re-measuring itself on updates.
            setHasFixedSize(true)
        }

        (mealsRecyclerView.adapter as PowerAdapter).setData(item.meals)
    }
}
