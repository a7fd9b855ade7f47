/*
 * Binds one ingredient row of the product customization list to its IngredientItem and turns taps
 * into selection changes. bind draws the row from the item's fields, then installs click listeners
 * that change those fields in place. The listeners report each change to
 * ProductCustomizationViewModel and fire the item's onItemClick and updateAddedIngredientsCount
 * callbacks. canAddIngredient compares maximumSelectionQuantity with addedIngredientsCount to gate
 * new selections and quantity increases. Because the item itself holds the state, a change made by
 * a tap shows up again the next time that item is bound.
 */
package com.zalrozo.locale.feature.product.customization.list

import androidx.core.view.isVisible
import com.zalrozo.locale.core.ui.base.showInfo
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.feature.product.customization.databinding.IngredientItemBinding
import com.zalrozo.locale.feature.product.customization.viewmodel.ProductCustomizationViewModel
import timber.log.Timber

class IngredientItemViewBinder(
    private val viewModel: ProductCustomizationViewModel,
    private val binding: IngredientItemBinding
) {
    fun bind(item: IngredientItem) {
        binding.ingredientNameTextView.text = item.name
        binding.quantityTextView.text = item.quantity.toString()
        binding.checkTextView.isVisible = item.isSelected
        binding.quantityLinearLayout.isVisible = item.allowQuantity && item.isSelected
        binding.chefSelectedOptionIconTextView.isVisible = item.isChefRecommendedItem
        binding.outOfStockLabel.isVisible = item.isOutOfStock
        // Out-of-stock rows stay visible but their name is dimmed to half opacity. The click
        // handler below also ignores taps on them.
        if (item.isOutOfStock) {
            binding.ingredientNameTextView.alpha = 0.5F
        } else {
            binding.ingredientNameTextView.alpha = 1F
        }
        // A selected, mandatory, single-choice item is registered with the view model again on
        // every bind through setMandatoryView. That call also fires onItemClick.
        if (item.isSelected && item.isMandatory && !item.allowMulti) {
            setMandatoryView(item)
        } else if (item.isSelected && item.allowMulti) {
            binding.checkTextView.isVisible = item.isSelected
        }
        binding.root.setOnSingleTimeClickListener {
            if (item.isOutOfStock) return@setOnSingleTimeClickListener
            if (!item.isSelected && item.isMandatory && !item.allowMulti) {
                Timber.e("if (!item.isSelected && item.isMandatory && !item.allowMulti)")
                item.isSelected = true
                setMandatoryView(item)
            } else if (!item.isSelected && item.isMandatory && item.allowMulti && canAddIngredient(item)) {
                Timber.e("else if (!item.isSelected && item.isMandatory && item.allowMulti && canAddIngredient(item))")
                addOrRemoveMandatoryView(item)
            } else if (item.isSelected && item.isMandatory && item.allowMulti) {
                Timber.e("else if (item.isSelected &&item.isMandatory && item.allowMulti)")
                addOrRemoveMandatoryView(item)
            } else if (!item.isSelected && !item.allowMulti && (item.maximumSelectionQuantity == null || canAddIngredient(item))) {
                item.isSelected = true
                item.onItemClick?.invoke()
                binding.checkTextView.isVisible = true
                setIngredient(item)
            } else if (!item.isSelected && !item.allowMulti && !canAddIngredient(item)) {
                shoeMaxSelectionInfoMessage(item)
            } else if (item.isSelected && !item.allowMulti) {
                item.isSelected = false
                item.quantity = 1
                item.onItemClick?.invoke()
                binding.checkTextView.isVisible = false
                viewModel.removeIngredient(item.hashMapId)
            } else if (item.maximumSelectionQuantity == null || item.isSelected || canAddIngredient(item)) {
                Timber.e("else")
                // No maximum, a free slot, or a deselection: toggle this ingredient directly
                item.onItemClick?.invoke()
                addOrRemoveIngredient(item)
            }
            // Runs after every branch, including one that changed nothing, so the added count and
            // the quantity row always match the item's current selection.
            item.updateAddedIngredientsCount?.invoke()
            binding.quantityLinearLayout.isVisible = item.allowQuantity && item.isSelected
        }


        if (item.allowQuantity) {
            binding.minusTextView.setOnSingleTimeClickListener {
                // The minus button never takes quantity below 1. An ingredient is only removed by
                // deselecting its row, which also resets quantity to 1.
                if (item.quantity > 1) {
                    item.quantity -= 1
                    binding.quantityTextView.text = item.quantity.toString()
                    viewModel.addOrUpdateIngredient(item.hashMapId, item.id, quantity = item.quantity)
                    if (item.minimumSelectionQuantity > 0 || item.minimumSelectionQuantity > 1) {
                        item.onItemClick?.invoke()
                    }
                }
                item.updateAddedIngredientsCount?.invoke()
            }

            binding.plusTextView.setOnSingleTimeClickListener {
                // Each quantity step uses one of the remaining slots, so plus is refused in the
                // same way as a new selection.
                if (canAddIngredient(item)) {
                    item.quantity += 1
                    binding.quantityTextView.text = item.quantity.toString()
                    viewModel.addOrUpdateIngredient(item.hashMapId, item.id, quantity = item.quantity)
                    item.onItemClick?.invoke()
                    item.updateAddedIngredientsCount?.invoke()
                } else {
                    shoeMaxSelectionInfoMessage(item)
                }
            }
        }
    }

    private fun shoeMaxSelectionInfoMessage(item: IngredientItem) {
        binding.root.showInfo("You can only select up to ${item.maximumSelectionQuantity} ${item.categoryName}.")
    }

    /**
     * True only when both values are set and at least one slot remains. For example, a maximum of
     * 3 with 2 added gives 3 - 2 = 1, which is true, while 3 added gives 0, which is false.
     */
    private fun canAddIngredient(item: IngredientItem): Boolean =
        (item.maximumSelectionQuantity != null && item.addedIngredientsCount != null && (item.maximumSelectionQuantity ?: 0) - (item.addedIngredientsCount ?: 0) >= 1)

    /**
     * Fires the item callback, then registers the item as mandatory, flagging whether it has a
     * positive minimum selection quantity.
     */
    private fun setMandatoryView(item: IngredientItem) {
        item.onItemClick?.invoke()
        viewModel.addMandatory(
            item.hashMapId,
            item.id,
            item.showNotesField,
            isHavingMinimumQuantity = item.minimumSelectionQuantity > 0
        )
    }

    /**
     * Toggles a mandatory multi-choice item between added and removed. Removal resets quantity to
     * 1 so that a later reselection starts from one.
     */
    private fun addOrRemoveMandatoryView(item: IngredientItem) {
        if (!item.isSelected) {
            Timber.e("fired")
            item.isSelected = true
            item.onItemClick?.invoke()
            viewModel.addMandatory(
                item.hashMapId,
                item.id,
                item.showNotesField,
                isHavingMinimumQuantity = item.minimumSelectionQuantity > 0
            )
            binding.checkTextView.isVisible = true
        } else {
            Timber.e("else")
            item.isSelected = false
            item.quantity = 1
            item.onItemClick?.invoke()
            viewModel.removeMandatory(item.hashMapId)
            binding.checkTextView.isVisible = false
        }
    }

    private fun setIngredient(item: IngredientItem) {
        viewModel.addOrUpdateIngredient(item.hashMapId, item.id)
    }

    /**
     * Toggles a non-mandatory item. The checkmark is then set from the resulting isSelected, so it
     * cannot disagree with the item.
     */
    private fun addOrRemoveIngredient(item: IngredientItem) {
        if (!item.isSelected) {
            item.isSelected = true
            viewModel.addOrUpdateIngredient(item.hashMapId, item.id)
        } else {
            item.isSelected = false
            item.quantity = 1
            viewModel.removeIngredient(item.hashMapId)
        }
        binding.checkTextView.isVisible = item.isSelected
    }
}
