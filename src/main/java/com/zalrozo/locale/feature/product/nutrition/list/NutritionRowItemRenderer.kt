/*
 * Builds and fills the views for NutritionRowItem entries, using the same tag-cached binder
 * pattern as the choice renderer. createView inflates the layout and attaches a
 * NutritionRowItemViewBinder. render takes that binder from the tag and binds the item.
 */
package com.zalrozo.locale.feature.product.nutrition.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.product.nutrition.R
import com.zalrozo.locale.feature.product.nutrition.databinding.NutritionRowItemBinding
import javax.inject.Inject

class NutritionRowItemRenderer @Inject constructor() : ItemRenderer<NutritionRowItem> {
    override fun layoutRes(): Int = R.layout.nutrition_row_item


    /**
     * The view is inflated detached, with false, and the binder is stored in the root's tag for
     * render to reuse.
     */
    override fun createView(parent: ViewGroup): View {

        val viewBinding = NutritionRowItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ).also { binding ->
            binding.root.tag = NutritionRowItemViewBinder(binding)
        }
        return viewBinding.root
    }

    override fun render(itemView: View, item: NutritionRowItem) {
        // This relies on the tag set in createView and fails for views inflated elsewhere.
        with(itemView.tag as NutritionRowItemViewBinder) {
            bind(item)
        }
    }

}
