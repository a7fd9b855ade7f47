/*
 * Renders IngredientItem rows by inflating ingredient_item and attaching one
 * IngredientItemViewBinder to each view through the view's tag. Every binder is handed the same
 * injected ProductCustomizationViewModel, and render only works on views made by createView.
 */
package com.zalrozo.locale.feature.product.customization.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.product.customization.R
import com.zalrozo.locale.feature.product.customization.databinding.IngredientItemBinding
import com.zalrozo.locale.feature.product.customization.viewmodel.ProductCustomizationViewModel
import javax.inject.Inject

class IngredientItemRenderer @Inject constructor(
    private val viewModel: ProductCustomizationViewModel
) : ItemRenderer<IngredientItem> {

    override fun layoutRes() = R.layout.ingredient_item

    override fun createView(parent: ViewGroup): View {
        // The false argument leaves attaching the inflated view to the list's adapter.
        val itemBinding = IngredientItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val binder = IngredientItemViewBinder(viewModel, itemBinding)
        // Storing the binder in the tag lets each view reuse its binder across binds.
        itemBinding.root.tag = binder
        return itemBinding.root
    }

    override fun render(itemView: View, item: IngredientItem) {
        // This cast fails if the view's tag does not hold the binder that createView set.
        val binder = itemView.tag as IngredientItemViewBinder
        binder.bind(item)
    }
}
