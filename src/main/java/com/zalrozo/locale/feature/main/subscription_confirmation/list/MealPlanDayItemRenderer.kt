/*
 * Renders one day of the meal plan, where each day row holds its own nested list of meals. The
 * renderer gets the view model through its constructor and the class-keyed renderer map through
 * field injection. It passes both, with the row binding, into a MealPlanDayItemViewBinder kept in
 * the root view's tag, and render hands each item to that binder.
 */
package com.zalrozo.locale.feature.main.subscription_confirmation.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.main.subscription_confirmation.R
import com.zalrozo.locale.feature.main.subscription_confirmation.databinding.MealPlanDayItemBinding
import com.zalrozo.locale.feature.main.subscription_confirmation.viewmodel.SubscriptionProductConfirmationViewModel

import javax.inject.Inject
import javax.inject.Provider

class MealPlanDayItemRenderer @Inject constructor(
    private val viewModel: SubscriptionProductConfirmationViewModel
) : ItemRenderer<MealPlanDayItem> {

    /**
     * Dagger runs field injection after the constructor when it builds this renderer, so the map
     * is set before createView uses it. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var itemRenderers: Map<Class<out RecyclerItem>,
            @JvmSuppressWildcards Provider<ItemRenderer<out RecyclerItem>>>

    override fun layoutRes(): Int = R.layout.meal_plan_item

    override fun createView(parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MealPlanDayItemBinding.inflate(inflater, parent, false)
        binding.root.tag = MealPlanDayItemViewBinder(itemRenderers, binding, viewModel)
        return binding.root
    }

    override fun render(itemView: View, item: MealPlanDayItem) {
        (itemView.tag as MealPlanDayItemViewBinder).bind(item)
    }
}
