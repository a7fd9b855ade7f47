/*
 * Renders a GridIngredientsRecyclerViewItem: createView inflates the layout and stores a view
 * binder in the root's tag, and render later takes that binder back out to bind each item.
 */
package com.zalrozo.locale.feature.product.customization.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.product.customization.R
import com.zalrozo.locale.feature.product.customization.databinding.GridIngredientsRecyclerviewItemBinding

import javax.inject.Inject
import javax.inject.Provider

class GridIngredientsRecyclerViewItemRenderer @Inject constructor() :
    ItemRenderer<GridIngredientsRecyclerViewItem> {

    /**
     * Field-injected after construction, so it must be set before createView passes it to the
     * binder.
     */
    @Inject
    lateinit var itemRenderers: @JvmSuppressWildcards Map<Class<out RecyclerItem>, Provider<ItemRenderer<out RecyclerItem>>>

    override fun layoutRes(): Int {
        return R.layout.grid_ingredients_recyclerview_item
    }


    override fun createView(parent: ViewGroup): View {

        val binding = GridIngredientsRecyclerviewItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Storing the binder in the tag lets render reuse it for every later bind of this view.
        binding.root.tag =
            GridIngredientRecyclerViewItemViewBinder(
                itemRenderers = itemRenderers,
                binding = binding
            )
        return binding.root
    }

    /**
     * Only works on views made by createView, since the tag is cast straight to the binder type.
     */
    override fun render(itemView: View, item: GridIngredientsRecyclerViewItem) {
        (itemView.tag as GridIngredientRecyclerViewItemViewBinder).bind(item)
    }

}
