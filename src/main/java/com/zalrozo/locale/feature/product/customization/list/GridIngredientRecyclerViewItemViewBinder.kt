/*
 * Binds one grid section of ingredient choices: a section title, optional notes and a six-column
 * grid list fed by a fresh PowerAdapter on every bind. In single-select mode each item's click
 * callback moves the selection from the tracked index to the clicked row; in multi-select mode it
 * recomputes a weighted selection count and refreshes the remaining-choices text. Every item also
 * gets a portion callback that writes the portion and extra flag back and redraws its row. All
 * callbacks are attached to the item objects before they are handed to the adapter, and they look
 * up the adapter at click time.
 */
package com.zalrozo.locale.feature.product.customization.list

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zalrozo.locale.core.ui.base.CustomGridSpanSizeLookup
import com.zalrozo.locale.core.ui.base.DisableRecyclerViewAnimator
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.product.customization.databinding.GridIngredientsRecyclerviewItemBinding
import javax.inject.Provider

class GridIngredientRecyclerViewItemViewBinder(
    private val itemRenderers: Map<Class<out RecyclerItem>, @JvmSuppressWildcards Provider<ItemRenderer<out RecyclerItem>>>,
    private val binding: GridIngredientsRecyclerviewItemBinding
) {

    /**
     * This index is reset on each bind to the preselected item, or 0 if none is selected.
     * The first single-select click therefore clears the item that was selected.
     */
    private var currentItemIndex = 0
    /**
     * Weighted selection count for multi-select sections, shared between the bind-time text and
     * the click callbacks; see getAddIngredientsCount.
     */
    private var addedIngredientsCount = 0

    fun bind(item: GridIngredientsRecyclerViewItem) {
        binding.root.visibility = View.VISIBLE
        SectionTitleItemViewBinder(binding.ingredientTitleItem).bind(item.sectionTitleItem)
        if (!item.notes.isNullOrEmpty()) {
            binding.notesLinearLayout.visibility = View.VISIBLE
            binding.notesTextView.text = item.notes
        } else {
            binding.notesLinearLayout.visibility = View.GONE
        }
        binding.recyclerView.run {
            // A new adapter is created on each bind, so the click callbacks, which read
            // binding.recyclerView.adapter when they fire, always reach the latest one.
            adapter = PowerAdapter(itemRenderers)

            layoutManager = GridLayoutManager(
                context,
                6
            ).apply {
                // The span lookup is chosen from the number of ingredients; the grid itself always
                // has 6 spans.
                spanSizeLookup =
                    CustomGridSpanSizeLookup.getGridSpan(item.gridIngredientItemList.size)
            }

            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            itemAnimator = DisableRecyclerViewAnimator()
        }

        if (!item.allowMulti) {
            // indexOfFirst gives -1 when nothing is selected, which is raised to 0; with flags
            // [false, true, false] the index is 1.
            currentItemIndex = item.gridIngredientItemList.indexOfFirst { it.isSelected }.coerceAtLeast(0)
            item.gridIngredientItemList.forEachIndexed { index, gridIngredientItem ->
                gridIngredientItem.onItemClick = {
                    val adapter = binding.recyclerView.adapter as PowerAdapter
                    (adapter.getItemByIndex(currentItemIndex) as GridIngredientItem).apply {
                        isSelected = false
                        // Any exception from the notify call is swallowed, so the flag is still
                        // changed even if the row is not redrawn.
                        runCatching {
                            adapter.notifyItemChanged(currentItemIndex)
                        }
                    }

                    currentItemIndex = index

                    (adapter.getItemByIndex(currentItemIndex) as GridIngredientItem).apply {
                        isSelected = true
                        runCatching {
                            adapter.notifyItemChanged(currentItemIndex)
                        }
                    }
                }
            }
        } else {
            // The text is set on every bind from the count of this item's selected entries. With a
            // maximum of 3 and 1 added, it reads "2 out of 3".
            addedIngredientsCount = getAddIngredientsCount(item)
            if (item.maximumSelectionQuantity != null) {
                binding.remainingIngredientsTextView.text = "${
                    item.maximumSelectionQuantity.minus(addedIngredientsCount)
                } out of ${item.maximumSelectionQuantity} choices remaining."
                binding.remainingIngredientsTextView.visibility = View.VISIBLE
            } else {
                binding.remainingIngredientsTextView.visibility = View.GONE
            }

            item.gridIngredientItemList.forEachIndexed { index, _ ->
                item.gridIngredientItemList[index].apply {
                    // Inside apply, the unqualified addedIngredientsCount is the grid item's own
                    // property, so this stores the recomputed count on the item, not on this
                    // binder, and it neither notifies the adapter nor changes the text.
                    updateAddedIngredientsCount = {
                        val adapter = binding.recyclerView.adapter as PowerAdapter
                        (adapter.getItemByIndex(index) as GridIngredientItem).apply {
                            addedIngredientsCount = getAddIngredientsCount(item)
                        }

                    }
                }

                item.gridIngredientItemList[index].apply {
                    // The count is recomputed from the isSelected flags as they stand when the
                    // callback runs and then copied onto the clicked item.
                    onItemClick = {
                        this@GridIngredientRecyclerViewItemViewBinder.addedIngredientsCount = getAddIngredientsCount(item)
                        val adapter = binding.recyclerView.adapter as PowerAdapter
                        (adapter.getItemByIndex(index) as GridIngredientItem).apply {
                            addedIngredientsCount = this@GridIngredientRecyclerViewItemViewBinder.addedIngredientsCount
                        }

                        if (binding.remainingIngredientsTextView.isVisible && item.maximumSelectionQuantity != null && item.maximumSelectionQuantity
                                .minus(this@GridIngredientRecyclerViewItemViewBinder.addedIngredientsCount) >= 0
                        ) {
                            // The text changes only while the remaining count is zero or more;
                            // with a maximum of 3 and a count of 4 the result would be -1, so the
                            // previous text stays.
                            binding.remainingIngredientsTextView.text = "${
                                item.maximumSelectionQuantity.minus(this@GridIngredientRecyclerViewItemViewBinder.addedIngredientsCount)
                            } out of ${(item.maximumSelectionQuantity)} choices remaining."
                        }
                    }
                }
            }
        }

        // The extra flag set here doubles that item's weight in getAddIngredientsCount, but the
        // remaining-choices text is only refreshed on the next click or bind.
        item.gridIngredientItemList.forEachIndexed { index, it ->
            it.onPortionSelected = { portion, isPriceDeducted ->
                val adapter = binding.recyclerView.adapter as PowerAdapter
                (adapter.getItemByIndex(index) as GridIngredientItem).apply {
                    this.portion = portion
                    extra = isPriceDeducted
                }
                runCatching {
                    adapter.notifyItemChanged(index)
                }
            }
        }

        (binding.recyclerView.adapter as PowerAdapter).setData(item.gridIngredientItemList)
        // The bottom spacer is shown only for the item flagged isLastTime.
        binding.bottomSpace.isGone = !item.isLastTime
    }

    /**
     * Each selected item counts 1, plus 1 more when its extra flag is set; three selected items
     * with one extra give 4, and an empty selection gives 0.
     */
    private fun getAddIngredientsCount(item: GridIngredientsRecyclerViewItem): Int {
        var addedIngredientsCount: Int = 0
        val selectedItemList = item.gridIngredientItemList.filter { it.isSelected }
        selectedItemList.forEach {
            addedIngredientsCount += 1
            if (it.extra) {
                addedIngredientsCount += 1
            }
        }
        return addedIngredientsCount
    }
}
