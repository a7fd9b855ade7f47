/*
 * Renders the delivery time slot row for the list adapter. createView inflates the layout and
 * attaches a binder to the view tag. render then reuses that binder for every item bound to the
 * view.
 */
package com.zalrozo.locale.feature.product.customization.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.product.customization.R
import com.zalrozo.locale.feature.product.customization.databinding.DeliveryTimeSlotsItemBinding
import com.zalrozo.locale.feature.product.customization.viewmodel.ProductCustomizationViewModel

import javax.inject.Inject

class DeliveryTimeSlotsItemRenderer @Inject constructor(
    private val viewModel: ProductCustomizationViewModel,
) : ItemRenderer<DeliveryTimeSlotsItem> {
    override fun layoutRes(): Int = R.layout.delivery_time_slots_item

    override fun createView(parent: ViewGroup): View {
        val binding =
            DeliveryTimeSlotsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Storing the binder on the root tag lets render reach it without another lookup, so
        // render works only on views made by createView.
        binding.root.tag = DeliveryTimeSlotsItemViewBinder(viewModel, binding)
        return binding.root
    }

    override fun render(itemView: View, item: DeliveryTimeSlotsItem) {
        (itemView.tag as DeliveryTimeSlotsItemViewBinder).bind(item)
    }

}
