/*
 * Holds the selection state for customizing one product: base quantity, notes, time slot, and a
 * snapshot map from chosen customization items to their quantity and option. The toggle and
 * counter methods change that map, and derived states rebuild the selected category ids and the
 * validity flags from it. notifyValueUpdate asks the view model to reprice only once every
 * mandatory category has a selection. All of these fields are Compose snapshot state, so
 * composables that read them recompose when they change, and LocalCustomizationHandler exposes the
 * handler to the tree.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization.components.localComposition

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.zalrozo.designSystem.components.counter.CounterChangeEvent
import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest
import com.zalrozo.locale.core.ui.base.ext.orFalse
import com.zalrozo.locale.feature.main.products.itemCustomization.ItemCustomizationViewModel
import com.zalrozo.locale.feature.main.products.itemCustomization.components.models.CustomizationCategory
import com.zalrozo.locale.feature.main.products.itemCustomization.components.models.CustomizationItem

class ProductCustomizationHandler(
    private val presentation: ItemCustomizationViewModel.ItemCustomizationPresentation,
    private val viewModel: ItemCustomizationViewModel
) {
    /**
     * Adding the two maps merges their keys, so a category present in both appears once; lazy
     * computes the list on first read only.
     */
    private val mandatoryCategories: List<CustomizationCategory> by lazy {
        (presentation.mandatoryItems + presentation.sizeItems).keys.toList()
    }

    /**
     * derivedStateOf runs its lambda only when read, so reading selectedItems, declared further
     * down, is fine during construction.
     */
    private val selectedCategoryIds: State<Set<Int>> = derivedStateOf {
        selectedItems.keys.map { it.category.id }.toSet()
    }

    var userNotes: String by mutableStateOf("")

    var baseProductQuantity: Int by mutableStateOf(1)

    fun handleBaseProductQuantityChange(counterChangeEvent: CounterChangeEvent) {
        when (counterChangeEvent) {
            CounterChangeEvent.Decrease -> {
                // The base quantity never drops below 1: a Decrease at 1 is ignored.
                if (baseProductQuantity > 1) {
                    baseProductQuantity = baseProductQuantity - 1
                }
            }
            CounterChangeEvent.Increase -> {
                baseProductQuantity = baseProductQuantity + 1
            }
            else -> {}
        }
    }

    var timeSlotState: MenuItemApiRequest.TimeSlot? by mutableStateOf(null)

    val selectedItems: SnapshotStateMap<CustomizationItem, SelectionData> = mutableStateMapOf()

    // The size category is identified by the id Int.MAX_VALUE
    val selectedSize: State<CustomizationItem?> = derivedStateOf {
        selectedItems.keys.find { it.category.id == Int.MAX_VALUE }
    }

    data class SelectionData(
        val quantity: Int = 1,
        val customizationOption: CustomizationCategory.CustomizationSet? = null
    )

    fun setListItemQuantity(item: CustomizationItem.ListingItem, quantity: Int) {
        val currentData = selectedItems[item]
        /**
         * Sets the quantity directly, keeping any existing option; unlike customizeListItem, no
         * min or max bound is applied.
         */
        val updatedData = currentData?.copy(quantity = quantity) ?: SelectionData(quantity = quantity)
        selectedItems[item] = updatedData
    }

    fun customizeListItem(item: CustomizationItem.ListingItem, update: CounterChangeEvent) {
        val currentData = selectedItems[item]

        // The first tap adds the item with quantity 1, whatever the event.
        if (currentData == null) {
            selectedItems[item] = SelectionData()
            return
        }

        // Clamps to the item's bounds, e.g. quantity 3 with maxAmount 3 stays 3 on Increase.
        val sizeUpdate = when (update) {
            CounterChangeEvent.Decrease -> (currentData.quantity - 1).coerceAtLeast(item.minAmount)
            CounterChangeEvent.Increase -> (currentData.quantity + 1).coerceAtMost(item.maxAmount)
        }

        selectedItems[item] = currentData.copy(quantity = sizeUpdate)
    }

    fun customizeGridItem(item: CustomizationItem.GridItem, option: CustomizationCategory.CustomizationSet) {
        val currentData = selectedItems[item]
        // Undo clears the customization option
        val resolvedOption = if (option == CustomizationCategory.CustomizationSet.Undo) null else option
        // Undo keeps the item in the map and only clears its option.
        val updatedData = currentData?.copy(customizationOption = resolvedOption) ?: SelectionData(customizationOption = resolvedOption)
        selectedItems[item] = updatedData
    }

    // Validity checks, recomputed only when the states they read change
    val hasValidSizeSelection: State<Boolean> = derivedStateOf {
        // Valid when the size category is chosen, or when no mandatory category carries the size
        // id.
        selectedCategoryIds.value.contains(Int.MAX_VALUE) || !mandatoryCategories.any { it.id == Int.MAX_VALUE }
    }

    val hasValidMandatorySelection: State<Boolean> = derivedStateOf {
        // True for an empty mandatory list.
        mandatoryCategories.all { selectedCategoryIds.value.contains(it.id) }
    }

    val hasValidTimePicker: State<Boolean> = derivedStateOf {
        presentation.timeSlotPickerResponse.isEmpty() || timeSlotState != null
    }

    fun select(item: CustomizationItem) {
        val category = item.category
        // This local list shadows the map field, so the map is reached through this.selectedItems
        // below.
        val selectedItems = selectedFromCategory(category)
        val isLast = selectedItems.contains(item) && selectedItems.size == 1
        val isChosen = !selectedItems.contains(item) && selectedItems.isNotEmpty()
        // A null maxSelection or minSelection makes the check false through orFalse.
        val isMax = category.maxSelection?.let { selectedItems.contains(item).not() && selectedItems.size + 1 > it }.orFalse
        val isMin = category.minSelection?.let { selectedItems.contains(item) && selectedItems.size - 1 < it }.orFalse

        // Limits only block multi-selection categories. In a single-selection category with
        // maxSelection 1 and A chosen, tapping B gives isMax true but is still allowed and
        // replaces A.
        val selectionDenied = (isLast && category.isMandatorySelection) || ((isMax || isMin) && !category.isSingleSelection)

        if (selectionDenied) return

        // Tapping the only selected item of a mandatory category is denied; otherwise a tap on a
        // selected item removes it and a tap on an unselected one adds it.
        if (isChosen && category.isSingleSelection) {
            selectedItems.forEach { this.selectedItems.remove(it) }
            this.selectedItems[item] = SelectionData()
        } else if (selectedItems.contains(item)) {
            this.selectedItems.remove(item)
        } else this.selectedItems[item] = SelectionData()
    }

    @Composable
    fun rememberSelectedFromCategory(category: CustomizationCategory): List<CustomizationItem> {
        // Recomputed only when the category or the set of selected items changes.
        return remember(category, selectedItems.keys.toSet()) {
            selectedFromCategory(category)
        }
    }

    private fun selectedFromCategory(category: CustomizationCategory): List<CustomizationItem> =
        selectedItems.keys.filter { it.category == category }

    fun notifyValueUpdate() {
        // Repricing is skipped until every mandatory category has a selection.
        if (hasValidMandatorySelection.value) {
            viewModel.updatePrice(presentation, this)
        }
    }

    companion object {
        val LocalCustomizationHandler = compositionLocalOf<ProductCustomizationHandler?> { null }

        /**
         * Throws IllegalStateException when no provider has set a non-null handler, since the
         * default is null.
         */
        val <T : Any> ProvidableCompositionLocal<T?>.currentOrThrow: T @Composable get() = current ?: throw IllegalStateException("Could not find local composition")
    }
}
