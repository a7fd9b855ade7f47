/*
 * Renders SubscriptionTabItem rows the same way as ReminderItemRenderer: createView inflates the
 * tab layout and keeps a SubscriptionTabItemViewBinder in the root tag, and render casts that tag
 * back to bind the item.
 */
package com.zalrozo.locale.feature.main.subscriptions.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.main.subscriptions.R
import com.zalrozo.locale.feature.main.subscriptions.databinding.SubscriptionTabItemBinding
import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModel
import javax.inject.Inject

class SubscriptionTabItemRenderer @Inject constructor(
    private val viewModel: SubscriptionsViewModel
) : ItemRenderer<SubscriptionTabItem> {

    override fun layoutRes(): Int {
        return R.layout.subscription_tab_item
    }

    override fun createView(parent: ViewGroup): View {
        val binding =
            SubscriptionTabItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The binder is created once per inflated view and reused on every later render of that
        // view.
        binding.root.tag = SubscriptionTabItemViewBinder(binding, viewModel)
        return binding.root
    }

    override fun render(itemView: View, item: SubscriptionTabItem) {
        (itemView.tag as SubscriptionTabItemViewBinder).bind(item)
    }
}
