/*
 * Binds one weekly meal-plan row into its view: the plan name, a status glyph and colour picked
 * from the item's state, and a collapsible nested list of its day items. Every bind starts the row
 * collapsed, so a recycled view never shows an earlier row's expanded list. The text label and the
 * arrow glyph both toggle the list, the glyph by forwarding its click to the label. Expanding
 * fills the nested list through a PowerAdapter built from the injected renderer map.
 */
package com.zalrozo.locale.feature.main.subscriptions.list

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.main.subscriptions.databinding.MealPlanWeeklyItemBinding
import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModel
import javax.inject.Provider
import com.zalrozo.locale.core.ui.base.R as coreUiBaseR

class MealPlanWeeklyItemViewBinder(
    private val itemRenderers: Map<Class<out RecyclerItem>, @JvmSuppressWildcards Provider<ItemRenderer<out RecyclerItem>>>,
    private val binding: MealPlanWeeklyItemBinding,
    private val viewModel: SubscriptionsViewModel
) {

    @SuppressLint("SetTextI18n")
    fun bind(item: MealPlanWeeklyItem) {
        binding.nameTextView.text = item.name
        // Reset to the collapsed look on every bind; the click handler reads this visibility as
        // the only record of whether the list is open.
        binding.itemsRecyclerView.visibility = View.GONE
        binding.showOrHideTextView.text =
            "Show choices"
        binding.showOrHideIconTextView.text =
            binding.root.context.getString(coreUiBaseR.string.font_awesome_angle_down)

        // The state text is a font glyph string tinted per state; any value other than these four
        // matches no branch and leaves the text and colour as they were.
        when (item.state) {
            "placed" -> {
                binding.stateTextView.text =
                    binding.root.context.getString(coreUiBaseR.string.font_awesome_ballot_check)
                binding.stateTextView.setTextColor(binding.root.context.getColor(coreUiBaseR.color.blue_2))
            }
            "delivered" -> {
                binding.stateTextView.text =
                    binding.root.context.getString(coreUiBaseR.string.font_awesome_box_circle_check)
                binding.stateTextView.setTextColor(binding.root.context.getColor(coreUiBaseR.color.green_2))
            }
            "missed" -> {
                binding.stateTextView.text =
                    binding.root.context.getString(coreUiBaseR.string.font_awesome_times)
                binding.stateTextView.setTextColor(binding.root.context.getColor(coreUiBaseR.color.localeRed))
            }
            "unplaced" -> {
                binding.stateTextView.text =
                    binding.root.context.getString(coreUiBaseR.string.font_awesome_clock)
                binding.stateTextView.setTextColor(binding.root.context.getColor(coreUiBaseR.color.orange))
            }
        }
        binding.showOrHideTextView.setOnSingleTimeClickListener {
            if (binding.itemsRecyclerView.visibility == View.GONE) {
                binding.itemsRecyclerView.visibility = View.VISIBLE
                binding.showOrHideTextView.text =
                    "Hide choices"
                binding.showOrHideIconTextView.text =
                    binding.root.context.getString(coreUiBaseR.string.font_awesome_angle_up)
                binding.itemsRecyclerView.apply {
                    // A fresh adapter and layout manager are set on each expand, and the day items
                    // come from the item captured when bind ran.
                    adapter = PowerAdapter(itemRenderers)
                    layoutManager = LinearLayoutManager(context)
                    // The inner list is kept out of nested scrolling with its parent.
                    isNestedScrollingEnabled = false
                    setHasFixedSize(true)
                    (binding.itemsRecyclerView.adapter as PowerAdapter).setData(item.mealPlanDayItems)
                }
            } else {
                binding.itemsRecyclerView.visibility = View.GONE
                binding.showOrHideTextView.text =
                    "Show choices"
                binding.showOrHideIconTextView.text =
                    binding.root.context.getString(coreUiBaseR.string.font_awesome_angle_down)
            }
        }
        binding.showOrHideIconTextView.setOnSingleTimeClickListener {
            // Reuses the label's handler so both controls flip the same state.
            binding.showOrHideTextView.performClick()
        }
    }

}
