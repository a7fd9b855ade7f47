/*
 * Renders state cells. createView inflates the cell and stores a new binder in the root view's
 * tag, and render later reads that tag to bind each item. render therefore works only on views
 * that this createView produced.
 */
package com.zalrozo.locale.feature.main.subscriptions.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.main.subscriptions.R
import com.zalrozo.locale.feature.main.subscriptions.databinding.MealPlanStateItemBinding
import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModel
import javax.inject.Inject

class MealPlanStateItemRenderer @Inject constructor(
    private val viewModel: SubscriptionsViewModel,
): ItemRenderer<MealPlanStateItem> {
    override fun layoutRes(): Int = R.layout.meal_plan_item

    override fun createView(parent: ViewGroup): View {
        // attachToRoot is false because the RecyclerView attaches the returned view itself.
        val binding = MealPlanStateItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        val binder = MealPlanStateItemViewBinder(binding, viewModel)
        binding.root.tag = binder
        return binding.root
    }

    /**
     * The cast throws ClassCastException if the tag holds anything other than the binder set in
     * createView.
     */
    override fun render(itemView: View, item: MealPlanStateItem) {
        (itemView.tag as MealPlanStateItemViewBinder).bind(item)
    }
}
