/*
 * Supplies grid ingredient cells to the adapter. createView inflates the layout and stores a
 * GridIngredientItemViewBinder, which shares the view model, in the root's tag. render later
 * retrieves that binder to bind each item.
 */
package com.zalrozo.locale.feature.product.customization.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalrozo.locale.core.ui.base.ext.setWidth
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.product.customization.R
import com.zalrozo.locale.feature.product.customization.databinding.GridIngredientItemBinding
import com.zalrozo.locale.feature.product.customization.viewmodel.ProductCustomizationViewModel

import javax.inject.Inject

class GridIngredientItemRenderer @Inject constructor(
    private val viewModel: ProductCustomizationViewModel
) : ItemRenderer<GridIngredientItem> {
    override fun layoutRes() = R.layout.grid_ingredient_item

    override fun createView(parent: ViewGroup): View {
        val binding = GridIngredientItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Sets the width to 30% of the parent's width at creation time. For example, a 1000 px
        // parent gives 300 px, and an unmeasured parent gives 0.
        binding.mainRoot.setWidth((parent.width * 0.3).toInt())
        binding.root.tag = GridIngredientItemViewBinder(viewModel, binding)
        return binding.root
    }

    /**
     * Relies on the tag set in createView, so a view created elsewhere would fail this cast.
     */
    override fun render(itemView: View, item: GridIngredientItem) {
        (itemView.tag as GridIngredientItemViewBinder).bind(item)
    }
}
