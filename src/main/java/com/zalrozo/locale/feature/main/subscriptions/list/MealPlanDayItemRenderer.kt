/*
 * Renders a MealPlanDayItem row whose binder hosts a nested list of that day's meals. createView
 * builds a MealPlanDayItemViewBinder from the injected renderer map, the binding and the view
 * model, and keeps it in the root view's tag. render casts the tag back and binds the item.
 */
package com.zalrozo.locale.feature.main.subscriptions.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.main.subscriptions.R
import com.zalrozo.locale.feature.main.subscriptions.databinding.MealPlanDayItemBinding
import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModel
import javax.inject.Inject
import javax.inject.Provider

class MealPlanDayItemRenderer @Inject constructor(
    private val viewModel: SubscriptionsViewModel
) : ItemRenderer<MealPlanDayItem> {

    override fun layoutRes() = R.layout.meal_plan_item

    @Inject
    lateinit var itemRenderers: @JvmSuppressWildcards Map<Class<out RecyclerItem>, Provider<ItemRenderer<out RecyclerItem>>>

    override fun createView(parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MealPlanDayItemBinding.inflate(inflater, parent, false)
        val viewHolder =
            MealPlanDayItemViewBinder(
                itemRenderers,
                binding,
                viewModel
            )
        return binding.root.apply {
            tag = viewHolder
        }
    }

    override fun render(itemView: View, item: MealPlanDayItem) {
        val viewHolder = itemView.tag as MealPlanDayItemViewBinder
        viewHolder.bind(item)
    }
}
