/*
 * Renders MealPlanItem rows. createView wraps the inflated binding, the injected renderer map and
 * the view model in a MealPlanItemViewBinder and stores it in the root view's tag. render casts
 * that tag back and binds each item to it, so each binder lasts as long as its view.
 */
package com.zalrozo.locale.feature.main.subscriptions.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.main.subscriptions.R
import com.zalrozo.locale.feature.main.subscriptions.databinding.MealPlanItemBinding
import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModel
import javax.inject.Inject
import javax.inject.Provider

class MealPlanItemRenderer @Inject constructor(
    private val viewModel: SubscriptionsViewModel
) : ItemRenderer<MealPlanItem> {

    override fun layoutRes() = R.layout.meal_plan_item

    @Inject
    lateinit var itemRenderers: @JvmSuppressWildcards Map<Class<out RecyclerItem>, Provider<ItemRenderer<out RecyclerItem>>>

    override fun createView(parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MealPlanItemBinding.inflate(inflater, parent, false)
        val viewHolder = MealPlanItemViewBinder(
            itemRenderers,
            binding,
            viewModel
        )
        return binding.root.apply {
            tag = viewHolder
        }
    }

    override fun render(itemView: View, item: MealPlanItem) {
        val viewHolder = itemView.tag as MealPlanItemViewBinder
        viewHolder.bind(item)
    }
}
