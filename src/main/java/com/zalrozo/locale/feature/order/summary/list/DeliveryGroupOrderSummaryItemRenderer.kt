/*
 * Connects DeliveryGroupOrderSummaryItem to the PowerAdapter item-renderer contract. createView
 * inflates the row, builds one DeliveryGroupOrderBinder and stores it in the root view's tag, and
 * render gets it back from that tag to bind each item. The injected renderer map goes to the
 * binder for the nested product list.
 */
package com.zalrozo.locale.feature.order.summary.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.order.summary.R
import com.zalrozo.locale.feature.order.summary.databinding.DeliveryGroupOrderSummaryItemBinding
import com.zalrozo.locale.feature.order.summary.viewmodel.OrderSummaryViewModel
import javax.inject.Inject
import javax.inject.Provider

class DeliveryGroupOrderSummaryItemRenderer @Inject constructor(
    private val viewModel: OrderSummaryViewModel
) : ItemRenderer<DeliveryGroupOrderSummaryItem> {

    /**
     * This is field-injected after construction, so it must be filled before the first createView
     * call. Otherwise reading it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var itemRenderers: @JvmSuppressWildcards Map<Class<out RecyclerItem>, Provider<ItemRenderer<out RecyclerItem>>>

    override fun layoutRes() = R.layout.delivery_group_order_summary_item

    override fun createView(parent: ViewGroup): View {
        val binding = DeliveryGroupOrderSummaryItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        val uiBinder = DeliveryGroupOrderBinder(itemRenderers, binding, viewModel)
        // render depends on this tag holding the binder, and it casts the tag without checking it.
        binding.root.tag = uiBinder
        return binding.root
    }

    override fun render(itemView: View, summaryItem: DeliveryGroupOrderSummaryItem) {
        (itemView.tag as DeliveryGroupOrderBinder).bind(summaryItem)
    }
}
