/*
 * Binds one meal plan row. It shows the name and fills a horizontal strip of state cells. It also
 * wires a toggle that builds the weekly list only when the user expands it. Both nested lists get
 * a fresh PowerAdapter built from the same injected renderer map, so that map must hold renderers
 * for both the state and the weekly item classes.
 */
package com.zalrozo.locale.feature.main.subscriptions.list

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrozo.locale.core.ui.base.R
import com.zalrozo.locale.core.ui.base.SimpleDividerItemDecoration
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.main.subscriptions.SpanningLinearLayoutManager
import com.zalrozo.locale.feature.main.subscriptions.databinding.MealPlanItemBinding
import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModel
import javax.inject.Provider

class MealPlanItemViewBinder constructor(
    private val itemRenderers: Map<Class<out RecyclerItem>, @JvmSuppressWildcards Provider<ItemRenderer<out RecyclerItem>>>,
    private val binding: MealPlanItemBinding,
    private val viewModel: SubscriptionsViewModel,
) {
    fun bind(item: MealPlanItem) {
        binding.nameTextView.text = item.name

        with(binding.stateRecyclerView) {
            // A new adapter is created on every bind, so a recycled row never keeps the state
            // cells of the item it showed before.
            adapter = PowerAdapter(itemRenderers)
            layoutManager = SpanningLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            (binding.stateRecyclerView.adapter as PowerAdapter).setData(item.mealPlateStateItems)
        }

        // Expired items hide the toggle, so their weekly list cannot be opened.
        binding.showOrHideTextView.visibility = if (item.isExpired) View.GONE else View.VISIBLE
        // Every bind resets the row to collapsed, so a recycled view does not carry an expanded
        // list over from another item.
        binding.weeklyPlansRecyclerView.visibility = View.GONE
        binding.showOrHideTextView.text = binding.root.resources.getString(R.string.font_awesome_angle_down)
        // Expands or collapses the weekly plans list
        binding.showOrHideTextView.setOnSingleTimeClickListener {
            // The list's visibility is the only toggle state: GONE means collapsed, so the next
            // click expands.
            if (binding.weeklyPlansRecyclerView.visibility == View.GONE) {
                binding.weeklyPlansRecyclerView.visibility = View.VISIBLE
                binding.showOrHideTextView.text = binding.root.resources.getString(R.string.font_awesome_angle_up)

                with (binding.weeklyPlansRecyclerView) {
                    // The adapter is rebuilt on each expand from the item captured by this lambda,
                    // which is the item passed to the latest bind.
                    adapter = PowerAdapter(itemRenderers)
                    layoutManager = LinearLayoutManager(context)
                    isNestedScrollingEnabled = false
                    setHasFixedSize(true)
                    // The decoration stays attached across collapses and rebinds, so this check
                    // stops repeated expands from stacking extra dividers.
                    if (itemDecorationCount == 0) addItemDecoration(SimpleDividerItemDecoration(binding.root.context))
                    (binding.weeklyPlansRecyclerView.adapter as PowerAdapter).setData(item.mealPlanWeeklyItems)
                }
            } else {
                // Collapsing only hides the list; the adapter and its data stay until the next
                // expand replaces them.
                binding.weeklyPlansRecyclerView.visibility = View.GONE
                binding.showOrHideTextView.text = binding.root.resources.getString(R.string.font_awesome_angle_down)
            }
        }
    }
}
