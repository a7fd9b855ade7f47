/*
 * Binds a day card: it shows the date and lists that day's meals in a nested RecyclerView driven
 * by a PowerAdapter built from the renderer map.
 */
package com.zalrozo.locale.feature.main.subscriptions.list

import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.main.subscriptions.databinding.MealPlanDayItemBinding
import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModel
import javax.inject.Provider

class MealPlanDayItemViewBinder(
    private val itemRenderers: @JvmSuppressWildcards Map<Class<out RecyclerItem>, Provider<ItemRenderer<out RecyclerItem>>>,
    private val binding: MealPlanDayItemBinding,
    private val viewModel: SubscriptionsViewModel
) {
    fun bind(item: MealPlanDayItem) {

        binding.apply {
            dateTextView.text = item.date

            mealsRecyclerView.apply {
                // A new adapter and layout manager are set on every bind, so no earlier day's
                // meals carry over into a recycled card.
                adapter = PowerAdapter(itemRenderers)
                layoutManager = LinearLayoutManager(context)
                // Nested scrolling is off so scroll gestures go to the outer list.
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
            }
        }
        (binding.mealsRecyclerView.adapter as PowerAdapter).setData(item.meals)

    }
}
