/*
 * Binds one grid cell of a product-customization ingredient list: it shows the name, loads the
 * image with Coil, shows a dietary-conflict or out-of-stock label, sets the selection background
 * and portion controls, and wires every click. Items with allowMulti false are single choices
 * reported through viewModel.addMandatory. Multi-choice items toggle through addOrUpdateIngredient
 * and removeIngredient, limited by maximumSelectionQuantity. Tapping the edit or portion view
 * opens an edit layout with undo, extra, right and left choices, and onPortionClick writes the
 * chosen value back and closes it. The binder keeps no state of its own: isSelected, portion and
 * extra live on the mutable item, which the binder changes directly and then reports through the
 * item's callbacks.
 */
package com.zalrozo.locale.feature.product.customization.list

import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible

import coil.Coil
import coil.request.ImageRequest

import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.base.showInfo
import com.zalrozo.locale.feature.product.customization.R
import com.zalrozo.locale.feature.product.customization.databinding.GridIngredientItemBinding
import com.zalrozo.locale.feature.product.customization.viewmodel.ProductCustomizationViewModel
import com.zalrozo.locale.core.ui.base.R as CoreUiR

import timber.log.Timber

/**
 * Holds only the cell binding and the shared view model, so everything a later bind or click
 * relies on must already be on the item.
 */
class GridIngredientItemViewBinder(
    private val viewModel: ProductCustomizationViewModel,
    private val binding: GridIngredientItemBinding
) {

    fun bind(item: GridIngredientItem) {

        binding.ingredientNameTextView.text = item.name
        // Dims only the name for out-of-stock items; the image and background keep full opacity.
        if (item.isOutOfStock) {
            binding.ingredientNameTextView.alpha = 0.5f
        } else {
            binding.ingredientNameTextView.alpha = 1f
        }
        val imageView = binding.ingredientImageView
        // The request is enqueued rather than executed, so the image arrives asynchronously into
        // imageView after bind returns.
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context).data(item.imageUrl).target(imageView).build()
        )

        // Runs before the selection branch so the portion icon and rotation are set;
        // showOrHidePortionTextView in the selected branches then overrides the edit and portion
        // visibility.
        setPortionIcon(item)
        showDietaryNotFitUserProfile(item)

        // Three cases: a selected single-choice item gets the mandatory style and is registered
        // again with addMandatory on every bind; a selected multi-choice item gets the options
        // style; any unselected item gets the default background.
        if (item.isSelected && !item.allowMulti) {
            Timber.e("isSelected")
            setMandatoryViewUI(item)
            setMandatoryViewClickListeners(item)
        } else if (item.isSelected && item.allowMulti) {
            setOptionsView(item)
        } else {
            binding.ingredientNameTextView
                .setTextColor(binding.root.resources.getColor(CoreUiR.color.localeMediumGray))
            binding.mainRoot.setBackgroundResource(R.drawable.default_item_background)
        }

        // For a single choice, only an unselected item reacts, so tapping a selected one changes
        // nothing. For multi choice, the limit blocks only unselected items: with max 2 and 2
        // added, an unselected tap shows the message while a selected tap still removes the item.
        binding.root.setOnSingleTimeClickListener {
            if (!item.isSelected && !item.allowMulti) {
                item.isSelected = true
                setMandatoryViewUI(item)
                setMandatoryViewClickListeners(item)
            } else if (item.allowMulti) {
                item.onItemClick?.invoke()
                if (!item.isSelected && canAddIngredient(item)) {
                    shoeMaxSelectionInfoMessage(item)
                } else {
                    addOrRemoveIngredient(item)
                    setOptionsView(item)

                }
            }
            // Runs after every root tap, including taps that changed nothing.
            item.updateAddedIngredientsCount?.invoke()
        }
        binding.editTextView.setOnSingleTimeClickListener {
            setOnEditClick(item)
        }
        binding.portionTextView.setOnSingleTimeClickListener {
            setOnEditClick(item)
        }
        // Restores the label with the same availability rule used in onPortionClick, leaving
        // portion and extra untouched.
        binding.closePortionTextView.setOnSingleTimeClickListener {
            hideEditPortionViews(item)
            binding.dietaryConflictOrOutOfStockTextView.isVisible =
                !item.isFitUserProfile || !item.orderable || item.isOutOfStock
            binding.ingredientNameTextView.visibility = View.VISIBLE
            binding.ingredientImageView.visibility = View.VISIBLE
        }
        // Undo means back to a full portion without extra.
        binding.undoPortionLinearLayout.setOnSingleTimeClickListener {
            onPortionClick(item, "full", false)
        }
        // Adding extra is refused when the selection limit is already reached.
        binding.extraPortionLinearLayout.setOnSingleTimeClickListener {
            if (canAddIngredient(item)) {
                shoeMaxSelectionInfoMessage(item)
            } else {
                onPortionClick(item, "full", true)
            }
        }
        binding.rightPortionLinearLayout.setOnSingleTimeClickListener {
            onPortionClick(item, "right", false)
        }
        binding.leftPortionLinearLayout.setOnSingleTimeClickListener {
            onPortionClick(item, "left", false)
        }

        // Runs last so that for unavailable items its label text and click handlers are the last
        // ones set on these views.
        showOutOfStock(item)
    }

    private fun shoeMaxSelectionInfoMessage(item: GridIngredientItem) {
        binding.root.showInfo(
            "You can only select up to ${item.maximumSelectionQuantity} ${item.categoryName}."
        )
    }

    // Returns true when the selection limit has been reached.
    private fun canAddIngredient(item: GridIngredientItem): Boolean {
        // Both values must be non-null for a limit to apply; with max 3 and 3 added, 3 - 3 = 0
        // gives true, with 2 added it gives false, and a null on either side never blocks.
        val maximumSelectionQuantity = item.maximumSelectionQuantity
        val addedIngredientsCount = item.addedIngredientsCount

        return if (maximumSelectionQuantity != null && addedIngredientsCount != null) {
            maximumSelectionQuantity - addedIngredientsCount <= 0
        } else {
            false
        }
    }

    /**
     * Switches the cell into edit mode: the label, name and image become INVISIBLE rather than
     * gone, so the cell keeps its size while the portion choices show.
     */
    private fun setOnEditClick(item: GridIngredientItem) {
        binding.dietaryConflictOrOutOfStockTextView.visibility = View.INVISIBLE
        binding.ingredientNameTextView.visibility = View.INVISIBLE
        binding.ingredientImageView.visibility = View.INVISIBLE
        binding.mainRoot.setBackgroundResource(R.drawable.edit_item_portion_background)
        binding.editTextView.isVisible = false
        binding.portionTextView.isVisible = false
        binding.closePortionTextView.isVisible = true
        binding.undoPortionLinearLayout.isVisible = shouldShowUndoButton(item)
        binding.extraPortionLinearLayout.isVisible = item.allowExtra
        binding.rightPortionLinearLayout.isVisible = item.allowPortions
        binding.leftPortionLinearLayout.isVisible = item.allowPortions

        // Highlights whichever choice matches the item's current portion; a plain full portion
        // highlights none.
        binding.extraPortionLinearLayout.setBackgroundResource(
            if (item.portion == "full" && item.extra) {
                R.drawable.selected_portion_background
            } else {
                R.drawable.default_portion_background
            }
        )
        binding.rightPortionLinearLayout.setBackgroundResource(
            if (item.portion == "right") {
                R.drawable.selected_portion_background
            } else {
                R.drawable.default_portion_background
            }
        )
        binding.leftPortionLinearLayout.setBackgroundResource(
            if (item.portion == "left") {
                R.drawable.selected_portion_background
            } else {
                R.drawable.default_portion_background
            }
        )

    }

    /**
     * The undo choice appears whenever the portion differs from plain full: "left", "right" or
     * full with extra give true, full without extra gives false.
     */
    private fun shouldShowUndoButton(item: GridIngredientItem) = item.portion == "right"
            || item.portion == "left"
            || item.portion == "full" && item.extra

    /**
     * Shares one text view with the out-of-stock label; when both apply, showOutOfStock runs later
     * and its text wins.
     */
    private fun showDietaryNotFitUserProfile(item: GridIngredientItem) {
        if (!item.isFitUserProfile) {
            binding.dietaryConflictOrOutOfStockTextView.isVisible = true
            binding.dietaryConflictOrOutOfStockTextView.text = "Dietary Conflict"
        } else {
            binding.dietaryConflictOrOutOfStockTextView.isVisible = false
        }
    }

    private fun showOutOfStock(item: GridIngredientItem) {
        if (!item.orderable || item.isOutOfStock) {
            binding.dietaryConflictOrOutOfStockTextView.isVisible = true
            binding.dietaryConflictOrOutOfStockTextView.text = "Out of stock"
            // Replaces the selection click with an info message.
            binding.root.setOnSingleTimeClickListener {
                binding.root.showInfo("${item.name} is not available.")
            }
            // Editing is disabled for unavailable items.
            binding.editTextView.setOnSingleTimeClickListener {
            }
            binding.portionTextView.setOnSingleTimeClickListener {
            }
        }
    }

    /**
     * Sets item.portion and item.extra before the view model call and the onPortionSelected
     * callback so both see the new values, then leaves edit mode and refreshes the count.
     */
    private fun onPortionClick(
        item: GridIngredientItem,
        portion: String,
        extra: Boolean,
    ) {
        binding.dietaryConflictOrOutOfStockTextView.isVisible =
            !item.isFitUserProfile || !item.orderable || item.isOutOfStock
        binding.ingredientNameTextView.isVisible = true
        binding.ingredientImageView.isVisible = true
        item.portion = portion
        item.extra = extra
        viewModel.addOrUpdateIngredient(
            item.hashMapId,
            item.id,
            portion,
            extra = extra
        )
        item.onPortionSelected?.invoke(item.portion, item.extra)
        setPortionIcon(item)
        // hideEditPortionViews calls setPortionIcon again, which keeps the icon consistent
        // whichever path closes edit mode.
        hideEditPortionViews(item)
        item.updateAddedIngredientsCount?.invoke()
    }

    private fun hideEditPortionViews(item: GridIngredientItem) {
        binding.mainRoot.setBackgroundResource(R.drawable.selected_item_background)
        binding.portionTextView.isVisible = true
        binding.editTextView.isVisible = true
        binding.closePortionTextView.isVisible = false
        binding.undoPortionLinearLayout.isVisible = false
        binding.extraPortionLinearLayout.isVisible = false
        binding.rightPortionLinearLayout.isVisible = false
        binding.leftPortionLinearLayout.isVisible = false
        setPortionIcon(item)
    }

    /**
     * Toggles the item; removal first resets portion and extra so a later re-add starts from a
     * plain full portion.
     */
    private fun addOrRemoveIngredient(item: GridIngredientItem) {
        if (!item.isSelected) {
            addIngredient(item)
        } else {
            item.isSelected = false
            // Listeners are told the portion is back to full without extra before removal.
            // item.portion and item.extra are reset to match.
            item.portion = "full"
            item.extra = false
            item.onPortionSelected?.invoke("full", false)
            viewModel.removeIngredient(item.hashMapId)
        }
    }

    /**
     * Passes no portion or extra, so the view model's defaults apply while the item's own portion
     * fields stay as they were.
     */
    private fun addIngredient(item: GridIngredientItem) {
        item.isSelected = true
        viewModel.addOrUpdateIngredient(
            item.hashMapId,
            item.id
        )
    }

    /**
     * Invokes onItemClick, so a multi-choice tap that toggles the item triggers it both in the
     * click handler and here.
     */
    private fun setOptionsView(
        item: GridIngredientItem
    ) {

        binding.ingredientNameTextView
            .setTextColor(binding.root.resources.getColor(CoreUiR.color.localeMediumGray))
        binding.mainRoot.setBackgroundResource(
            if (item.isSelected) R.drawable.selected_item_background else R.drawable.default_item_background
        )
        showOrHidePortionTextView(item)
        item.onItemClick?.invoke()
    }

    private fun setMandatoryViewUI(item: GridIngredientItem) {
        Timber.e(item.name)
        binding.ingredientNameTextView
            .setTextColor(binding.root.resources.getColor(CoreUiR.color.localeMediumGray))
        binding.mainRoot.setBackgroundResource(R.drawable.selected_item_background)
        showOrHidePortionTextView(item)
    }

    /**
     * isHavingMinimumQuantity is true when minimumSelectionQuantity is above zero, for example 1
     * gives true and 0 gives false.
     */
    private fun setMandatoryViewClickListeners(item: GridIngredientItem) {
        Timber.e(item.name)
        item.onItemClick?.invoke()
        viewModel.addMandatory(
            item.hashMapId,
            item.id,
            item.showNotesField,
            isHavingMinimumQuantity = item.minimumSelectionQuantity > 0
        )
    }

    private fun showOrHidePortionTextView(
        item: GridIngredientItem
    ) {
        // Example: a selected item with allowPortions and portion "left" hides the edit view and
        // shows the portion view; the same item as plain full shows edit instead.
        val isPortionTextViewVisible = item.isSelected && (item.allowExtra || item.allowPortions)
        val isExtraEditTextViewVisible = item.portion == "full" && !item.extra

        // Set the visibility of edit text view
        binding.editTextView.isVisible =
            isPortionTextViewVisible && isExtraEditTextViewVisible
        // Set the visibility of portion text view
        binding.portionTextView.isVisible =
            isPortionTextViewVisible && !isExtraEditTextViewVisible
    }

    /**
     * Left and right use the same icon and differ only by rotation; any other portion string falls
     * to the pen icon.
     */
    private fun getPortionIcon(item: GridIngredientItem) =
        when {
            item.portion == "full" && !item.extra -> {
               ""
            }
            item.portion == "full" && item.extra -> {
                binding.root.resources.getString(CoreUiR.string.font_awesome_plus_circle)
            }
            item.portion == "left" -> {
                binding.root.resources.getString(CoreUiR.string.font_awesome_circle_adjust)
            }
            item.portion == "right" -> {
                binding.root.resources.getString(CoreUiR.string.font_awesome_circle_adjust)
            }
            else -> {
                binding.root.resources.getString(CoreUiR.string.font_awesome_pen)
            }
        }

    private fun setPortionIcon(item: GridIngredientItem) {
        val showFullPortionEdit = item.portion == "full" && !item.extra
        binding.editTextView.isVisible = showFullPortionEdit &&
                item.isSelected
        binding.portionTextView.isGone = showFullPortionEdit &&
                item.isSelected
        binding.portionTextView.text = getPortionIcon(item)
        // Turns the shared half-circle icon by 180 degrees so "right" shows mirrored from "left".
        binding.portionTextView.rotation = if (item.portion == "right") 180f else 0f
    }

}
