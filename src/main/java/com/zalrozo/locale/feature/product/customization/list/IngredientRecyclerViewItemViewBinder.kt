/*
 * Binds one ingredient section of product customization: its title, the notes or minimum-selection
 * text, the remaining-choices counter and a nested list of ingredient rows. bind builds a new
 * PowerAdapter from the injected renderer map and attaches click callbacks to each IngredientItem.
 * Only then does it hand the list to the adapter. Two pieces of binder state,
 * addedIngredientsCount and currentIndex, outlive bind, because the row callbacks and the
 * chef-selection handler read and rewrite them. Row clicks toggle add-to-cart on the view model
 * only when it reports timeslots present and one selected.
 */
package com.zalrozo.locale.feature.product.customization.list

import android.annotation.SuppressLint
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.core.ui.base.DisableRecyclerViewAnimator
import com.zalrozo.locale.feature.product.customization.R
import com.zalrozo.locale.feature.product.customization.databinding.IngredientsRecyclerviewItemBinding
import com.zalrozo.locale.feature.product.customization.viewmodel.ProductCustomizationViewModel
import javax.inject.Provider

/**
 * One instance is tied to one row binding, so its counters describe whichever section was bound
 * last.
 */
internal class IngredientRecyclerViewItemViewBinder(
    private val itemRenderers: Map<Class<out RecyclerItem>, @JvmSuppressWildcards Provider<ItemRenderer<out RecyclerItem>>>,
    private val viewModel: ProductCustomizationViewModel,
    private val binding: IngredientsRecyclerviewItemBinding
) {
    /**
     * Counted from the section's selected rows on each bind, so with a maximum of 5 and none
     * selected the text reads "5 out of 5 choices remaining".
     */
    private var addedIngredientsCount = 0

    /**
     * Installs the adapter that setOnSingleItemSelected and setChefSelection later read through
     * binding.recyclerView. Data is assigned at the end, so every row already carries its
     * callbacks when the adapter receives it.
     */
    @SuppressLint("SetTextI18n")
    fun bind(item: IngredientsRecyclerViewItem) {
        binding.root.isVisible = true
        SectionTitleItemViewBinder(binding.ingredientTitleItem).bind(item.sectionTitleItem)
        // A subscription section with a single ingredient has it preselected before currentIndex
        // is computed, so in single-select mode currentIndex becomes 0.
        if (item.isSubscription && item.ingredientItemList.size == 1)
            (item.ingredientItemList[0] as IngredientItem).isSelected = true

        // Notes take precedence over the minimum text. When neither applies, the notes layout
        // is hidden.
        if (!item.notes.isNullOrEmpty()) {
            binding.notesLinearLayout.isVisible = true
            binding.notesTextView.text = item.notes
        } else if (item.minimumSelectionQuantity > 0) {
            binding.notesLinearLayout.isVisible = true
            // With a minimum of 2 the text is the localized minimum label, a space, then "2".
            binding.notesTextView.text =
                binding.root.context.getString(R.string.minimum_selection_quantity) + " " + item.minimumSelectionQuantity.toString()
        } else {
            binding.notesLinearLayout.isVisible = false
        }

        if (item.maximumSelectionQuantity != null) {
            // The text is set on every bind from the count of this section's selected rows, as a
            // recycled view may have shown another section.
            addedIngredientsCount = item.getAddIngredientsCount()
            binding.remainingIngredientsTextView.apply {
                text =
                (item.maximumSelectionQuantity!! - addedIngredientsCount).toString() + " " + binding.root.context.getString(R.string.out_of) + " " + item.maximumSelectionQuantity.toString() + " " + binding.root.context.getString(R.string.choices_remaining)
                isVisible = true
            }
        } else {
            binding.remainingIngredientsTextView.isVisible = false
        }

        binding.recyclerView.apply {
            // Each bind installs a new adapter, so selection state lives in the IngredientItem
            // objects rather than in the adapter.
            adapter = PowerAdapter(itemRenderers)
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            itemAnimator = DisableRecyclerViewAnimator()
            (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // A recycled view may have shown another section, so the picked row is read from this one.
        currentIndex = if (item.allowMulti) -1 else item.ingredientItemList.indexOfFirst { (it as IngredientItem).isSelected }
        // Each row's callbacks capture its own index and this section's item, so a click acts on
        // the section the row belongs to.
        item.ingredientItemList.forEachIndexed { index, recyclerItem ->
            (recyclerItem as IngredientItem).apply {
                // Walks the section's indices, fetches each row through the adapter and recomputes
                // the selected total from the section item.
                updateAddedIngredientsCount = {
                    item.ingredientItemList.forEachIndexed{index, it ->
                        ((binding.recyclerView.adapter as PowerAdapter).getItemByIndex(index) as IngredientItem).apply {
                            addedIngredientsCount = item.getAddIngredientsCount()
                        }
                    }
                }
                // Single-select clicks go to setOnSingleItemSelected. In multi-select, each click
                // recounts the section, and the remaining text changes only in the branch with a
                // positive minimum.
                onItemClick = {
                    if (!item.allowMulti) {
                        setOnSingleItemSelected(index = index)
                    } else if (item.minimumSelectionQuantity > 0) {
                        this@IngredientRecyclerViewItemViewBinder.addedIngredientsCount = item.getAddIngredientsCount()
                        // With maximum 4 and a new total of 3, the counter reads 1 out of 4.
                        if (item.maximumSelectionQuantity != null) {
                            binding.remainingIngredientsTextView.text =
                                (item.maximumSelectionQuantity!! - this@IngredientRecyclerViewItemViewBinder.addedIngredientsCount).toString() + " " + binding.root.context.getString(
                                    R.string.out_of) + " " + item.maximumSelectionQuantity.toString() + " " + binding.root.context.getString(
                                    R.string.choices_remaining)
                        }
                        // Add-to-cart here depends on the minimum only when there is no maximum.
                        // With minimum 2, a total of 1 hides it and a total of 2 shows it.
                        if (item.maximumSelectionQuantity == null) {
                            if (viewModel.containTimeslots && viewModel.isTimeSlotSelected) {
                                if (this@IngredientRecyclerViewItemViewBinder.addedIngredientsCount < item.minimumSelectionQuantity) {
                                    viewModel.hideAddToCart()
                                } else {
                                    viewModel.showAddToCart()
                                }
                            }
                        }
                    } else {
                        this@IngredientRecyclerViewItemViewBinder.addedIngredientsCount = item.getAddIngredientsCount()
                        if (viewModel.containTimeslots && viewModel.isTimeSlotSelected) {
                            // Without a minimum, one selected row of any quantity is enough to
                            // show add-to-cart.
                            if (this@IngredientRecyclerViewItemViewBinder.addedIngredientsCount == 0) {
                                viewModel.hideAddToCart()
                            } else {
                                viewModel.showAddToCart()
                            }
                        }
                    }
                }
            }
        }
        // The chef-selection action is rebuilt on each bind, so it carries the current section's
        // allowMulti flag.
        item.onChefSelectionClick = {
            setChefSelection(item.allowMulti)
        }
        // The same sole-ingredient preselection runs again just before the list reaches the
        // adapter.
        if (item.ingredientItemList.size == 1 && item.isSubscription)
            (item.ingredientItemList[0] as IngredientItem).isSelected = true
        (binding.recyclerView.adapter as PowerAdapter).data = item.ingredientItemList
        // The bottom spacer shows only when isLastTime is true.
        binding.bottomSpace.isGone = !item.isLastTime

    }

    /**
     * Holds the index of the row picked in single-select mode, or -1 when no row is picked. Each
     * bind sets it to the section's selected row.
     */
    private var currentIndex = -1
    /**
     * Branches on the clicked row's isSelected. When it is true, that row becomes the pick and the
     * earlier pick is cleared. When it is false, the row stays cleared and currentIndex is reset
     * to -1.
     */
    private fun setOnSingleItemSelected(index: Int) {
        val selectedRecyclerViewItem =
            (binding.recyclerView.adapter as PowerAdapter).getItemByIndex(index) as IngredientItem
        if (selectedRecyclerViewItem.isSelected) {
            // runCatching keeps a failed lookup or notify at currentIndex, such as -1 with no
            // earlier pick, from stopping the method.
            runCatching { ((binding.recyclerView.adapter as PowerAdapter).getItemByIndex(currentIndex) as IngredientItem).isSelected = false }
            runCatching { binding.recyclerView.adapter?.notifyItemChanged(currentIndex) }
            currentIndex = index
            selectedRecyclerViewItem.isSelected = true
            // Both the old and the new index are notified, so exactly those two rows redraw.
            runCatching { binding.recyclerView.adapter?.notifyItemChanged(currentIndex) }
        } else {
            selectedRecyclerViewItem.isSelected = false
            runCatching { binding.recyclerView.adapter?.notifyItemChanged(index) }
            // -1 lets a later pick skip clearing any row.
            currentIndex = -1
        }
    }

    private fun setChefSelection(allowMulti: Boolean) {
        val powerAdapter = binding.recyclerView.adapter as PowerAdapter
        // Every chef-recommended row becomes currentIndex, even when it is out of stock. Only
        // in-stock ones are marked selected. In a single-select section the earlier pick is
        // cleared first.
        for (index in 0 until powerAdapter.itemCount) {
            val selectedRecyclerViewItem = powerAdapter.getItemByIndex(index) as IngredientItem
            if (selectedRecyclerViewItem.isChefRecommendedItem) {
                // In multi-select, earlier picks stay selected and chef rows are added to them.
                if (!allowMulti && currentIndex != -1) {
                    (powerAdapter.getItemByIndex(currentIndex) as IngredientItem).isSelected = false
                    binding.recyclerView.adapter?.notifyItemChanged(currentIndex)
                }
                currentIndex = index
                if (!((binding.recyclerView.adapter as PowerAdapter).getItemByIndex(index) as IngredientItem)
                        .isOutOfStock
                ) {
                    ((binding.recyclerView.adapter as PowerAdapter).getItemByIndex(index) as IngredientItem).isSelected =
                        true
                    // Only rows that were actually marked are notified; skipped out-of-stock rows
                    // are not redrawn.
                    binding.recyclerView.adapter?.notifyItemChanged(currentIndex)
                }
            }
        }
    }

    /**
     * Each selected row counts as its quantity, with 0 or 1 counted as 1. Rows selected with
     * quantities 0, 1 and 3 total 5, and unselected rows add nothing.
     */
    private fun IngredientsRecyclerViewItem.getAddIngredientsCount(): Int {
        return ingredientItemList.filter {
            (it as IngredientItem).isSelected
        }.sumOf {
            if ((it as IngredientItem).quantity <= 1) 1 else it.quantity
        }
    }
}
