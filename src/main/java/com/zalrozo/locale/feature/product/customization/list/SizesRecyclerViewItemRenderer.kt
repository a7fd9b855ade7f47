/*
 * Renders a row holding a titled group of sizes. It inflates the layout, pairs it with a
 * SizesRecyclerViewItemViewBinder kept in the view's tag, and reuses that binder on each render.
 */
package com.zalrozo.locale.feature.product.customization.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.product.customization.R
import com.zalrozo.locale.feature.product.customization.databinding.SizesRecyclerviewItemBinding
import javax.inject.Inject
import javax.inject.Provider

class SizesRecyclerViewItemRenderer @Inject constructor() :
    ItemRenderer<SizesRecyclerViewItem> {
    /**
     * Field-injected map from item class to renderer provider. It must be set before createView,
     * or reading this lateinit field throws.
     */
    @Inject
    lateinit var itemRenderers: Map<Class<out RecyclerItem>, @JvmSuppressWildcards Provider<ItemRenderer<out RecyclerItem>>>

    override fun layoutRes(): Int = R.layout.sizes_recyclerview_item

    override fun createView(parent: ViewGroup): View {
        val binding: SizesRecyclerviewItemBinding =
            SizesRecyclerviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The binder receives the whole renderer map, not a single renderer.
        val vb = SizesRecyclerViewItemViewBinder(itemRenderers, binding)
        binding.root.tag = vb
        return binding.root
    }

    override fun render(itemView: View, item: SizesRecyclerViewItem) {
        val vb = itemView.tag as SizesRecyclerViewItemViewBinder
        vb.bind(item)
    }
}
