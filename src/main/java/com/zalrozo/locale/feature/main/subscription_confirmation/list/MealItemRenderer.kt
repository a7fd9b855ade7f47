/*
 * Renders a single meal row. It inflates the meal layout, stores a MealItemViewBinder in the root
 * view's tag, and on render reuses that binder to fill the row.
 */
package com.zalrozo.locale.feature.main.subscription_confirmation.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.main.subscription_confirmation.R
import com.zalrozo.locale.feature.main.subscription_confirmation.databinding.MealItemBinding

import javax.inject.Inject

class MealItemRenderer @Inject constructor() :
    ItemRenderer<MealItem> {

    override fun layoutRes(): Int = R.layout.meal_item

    override fun createView(parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated with attachToRoot false so that the adapter, not the inflater, adds the view to
        // the list.
        val binding = MealItemBinding.inflate(inflater, parent, false)
        binding.root.tag = MealItemViewBinder(binding)
        return binding.root
    }

    /**
     * The cast holds only for views made by createView above; any other view throws here.
     */
    override fun render(itemView: View, item: MealItem) {
        (itemView.tag as MealItemViewBinder).bind(item)
    }
}
