/*
 * Plugs ReminderItem into the PowerAdapter renderer scheme: createView inflates the row and stores
 * a ReminderItemViewBinder in the root view's tag, and render pulls that binder back out to bind
 * each item.
 */
package com.zalrozo.locale.feature.main.subscriptions.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.feature.main.subscriptions.R
import com.zalrozo.locale.feature.main.subscriptions.databinding.ReminderItemBinding
import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModel
import javax.inject.Inject

class ReminderItemRenderer @Inject constructor(
    private val viewModel: SubscriptionsViewModel
) : ItemRenderer<ReminderItem> {

    override fun layoutRes(): Int {
        return R.layout.reminder_item
    }

    override fun createView(parent: ViewGroup): View {
        val binding =
            ReminderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The tag holds the binder for the view's lifetime, so render must only get views made
        // here or the cast fails.
        binding.root.tag = ReminderItemViewBinder(binding, viewModel)
        return binding.root
    }

    override fun render(itemView: View, item: ReminderItem) {
        (itemView.tag as ReminderItemViewBinder).bind(item)
    }
}
