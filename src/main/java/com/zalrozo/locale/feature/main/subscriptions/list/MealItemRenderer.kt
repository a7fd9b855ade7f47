/*
 * Renders MealItem rows for PowerAdapter: createView inflates meal_item and keeps a
 * MealItemViewBinder in the root view's tag, and render reads that tag back, so one binder serves
 * each view across recycling.
 */
package com.zalrozo.locale.feature.main.subscriptions.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.main.subscriptions.R
import com.zalrozo.locale.feature.main.subscriptions.databinding.MealItemBinding
import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModel
import javax.inject.Inject

class MealItemRenderer @Inject constructor(
    private val viewModel: SubscriptionsViewModel
) : ItemRenderer<MealItem> {

    override fun layoutRes() = R.layout.meal_item

    override fun createView(parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MealItemBinding.inflate(inflater, parent, false)
        val viewHolder =
            MealItemViewBinder(binding, viewModel)
        return binding.root.apply {
            tag = viewHolder
        }
    }

    override fun render(itemView: View, item: MealItem) {
        // Only views made by createView carry this binder in their tag; any other view makes the
        // cast fail.
        val viewHolder = itemView.tag as MealItemViewBinder
        viewHolder.bind(item)
    }
}
