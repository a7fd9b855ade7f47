/*
 * Creates and fills rows of the customization list that each hold a nested list of ingredients.
 * createView inflates the row layout, builds an IngredientRecyclerViewItemViewBinder from the
 * shared view model and the injected renderer map, and keeps that binder in the view's tag. render
 * then reuses the stored binder for each new item.
 */
package com.zalrozo.locale.feature.product.customization.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.product.customization.R
import com.zalrozo.locale.feature.product.customization.databinding.IngredientsRecyclerviewItemBinding
import com.zalrozo.locale.feature.product.customization.viewmodel.ProductCustomizationViewModel
import javax.inject.Inject
import javax.inject.Provider

class IngredientRecyclerViewItemRenderer @Inject constructor(
    private val viewModel: ProductCustomizationViewModel

) : ItemRenderer<IngredientsRecyclerViewItem> {

    /**
     * Field-injected after construction, so it must be set before createView runs. The binder
     * receives it to render the row's nested items.
     */
    @Inject
    lateinit var itemRenderers: @JvmSuppressWildcards Map<Class<out RecyclerItem>, Provider<ItemRenderer<out RecyclerItem>>>

    override fun layoutRes(): Int = R.layout.ingredients_recyclerview_item

    override fun createView(parent: ViewGroup): View {
        val binding =
            IngredientsRecyclerviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val binder = IngredientRecyclerViewItemViewBinder(
            itemRenderers = itemRenderers,
            viewModel =  viewModel, binding = binding
        )
        // Storing the binder in the tag lets render rebind a recycled view without looking up its
        // child views again.
        binding.root.tag = binder
        return binding.root
    }

    /**
     * The cast requires the view to come from createView. Any other view fails here.
     */
    override fun render(itemView: View, item: IngredientsRecyclerViewItem) {
        (itemView.tag as IngredientRecyclerViewItemViewBinder).bind(item)
    }
}
