/*
 * Builds and fills the views for ChoiceItem entries. createView inflates the layout once and
 * stores a CouponTypeItemViewBinder in the root view's tag. render reads that tag back, so each
 * recycled view reuses its binder.
 */
package com.zalrozo.locale.feature.product.nutrition.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.product.nutrition.R
import com.zalrozo.locale.feature.product.nutrition.databinding.ChoiceItemBinding
import javax.inject.Inject

class ChoiceItemRenderer @Inject constructor() : ItemRenderer<ChoiceItem> {
    override fun layoutRes(): Int = R.layout.choice_item


    override fun createView(parent: ViewGroup): View {

        // The binder goes in the tag so that render does not have to look up child views again.
        // Passing false keeps the inflated view detached, leaving it to the list to add it.
        val viewBinding = ChoiceItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ).also { binding ->
            binding.root.tag = CouponTypeItemViewBinder(binding)
        }
        return viewBinding.root
    }

    override fun render(itemView: View, item: ChoiceItem) {
        // This cast only works on views made by createView above, which set the tag.
        with(itemView.tag as CouponTypeItemViewBinder) {
            bind(item)
        }
    }

}
