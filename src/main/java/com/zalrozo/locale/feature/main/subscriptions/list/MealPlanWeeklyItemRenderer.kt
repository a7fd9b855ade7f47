/*
 * Renders weekly rows using the same tag pattern. createView builds a binder that holds the
 * renderer map, binding and viewModel, and render reuses it. The map must be injected before the
 * first createView call, because the binder is built from it.
 */
package com.zalrozo.locale.feature.main.subscriptions.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.main.subscriptions.R
import com.zalrozo.locale.feature.main.subscriptions.databinding.MealPlanWeeklyItemBinding
import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModel
import javax.inject.Inject
import javax.inject.Provider

class MealPlanWeeklyItemRenderer @Inject constructor(
    private val viewModel: SubscriptionsViewModel,
): ItemRenderer<MealPlanWeeklyItem> {
    /**
     * This field is injected after construction, so a createView call before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var itemRenderers: Map<Class<out RecyclerItem>, @JvmSuppressWildcards Provider<ItemRenderer<out RecyclerItem>>>

    override fun layoutRes(): Int = R.layout.meal_plan_item

    override fun createView(parent: ViewGroup): View {
        val binding = MealPlanWeeklyItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        val binder = MealPlanWeeklyItemViewBinder(itemRenderers, binding, viewModel)
        binding.root.tag = binder
        return binding.root
    }

    /**
     * This relies on the tag set in createView; a view from any other source fails the cast.
     */
    override fun render(itemView: View, item: MealPlanWeeklyItem) {
        (itemView.tag as MealPlanWeeklyItemViewBinder).bind(item)
    }
}
