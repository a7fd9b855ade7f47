/*
 * Builds and fills product list rows. createView inflates the row layout and stores a
 * ProductItemViewBinder in the root view's tag. render later reads that tag back to bind each
 * ProductItem.
 */
package com.zalrozo.locale.feature.main.brands.details.products.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.main.brands.details.products.R
import com.zalrozo.locale.feature.main.brands.details.products.databinding.ProductListItemBinding
import com.zalrozo.locale.feature.main.brands.details.products.viewmodel.ProductsListViewModel
import javax.inject.Inject

class ProductItemRenderer @Inject constructor(
    private val viewModel: ProductsListViewModel
) : ItemRenderer<ProductItem> {

    override fun layoutRes() = R.layout.product_list_item

    override fun createView(parent: ViewGroup): View {
        val binding =
            ProductListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The binder is stored in the tag so each row creates it once. render reuses it for every
        // item bound to that view.
        ProductItemViewBinder(binding, viewModel).also { binding.root.tag = it }
        return binding.root
    }

    /**
     * The cast only succeeds on views made by createView. Any other view throws
     * ClassCastException.
     */
    override fun render(itemView: View, item: ProductItem) {
        (itemView.tag as ProductItemViewBinder).bind(item)
    }
}
