/*
 * Shows a titled six-column grid of size options and tracks which one is selected. bind sets up a
 * new PowerAdapter and gives each SizeItem a click handler that moves the selected flag from the
 * item at currentIndex to the clicked one. It then loads the items and, on the first bind only,
 * fires the pre-selected size's handler. Both fields live on the binder instance, so they carry
 * over to later bind calls.
 */
package com.zalrozo.locale.feature.product.customization.list

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zalrozo.locale.core.ui.base.CustomGridSpanSizeLookup
import com.zalrozo.locale.core.ui.base.DisableRecyclerViewAnimator
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.product.customization.databinding.SizesRecyclerviewItemBinding
import javax.inject.Provider
import timber.log.Timber

internal class SizesRecyclerViewItemViewBinder(
    private val itemRenderers: Map<Class<out RecyclerItem>, @JvmSuppressWildcards Provider<ItemRenderer<out RecyclerItem>>>,
    private val binding: SizesRecyclerviewItemBinding
) {
    /**
     * Starts at 0, so the first click clears the flag on position 0 whether or not that item was
     * selected.
     */
    private var currentIndex: Int  = 0
    private var isPreSelectedSizeIsSelectedForFirstTime: Boolean = false
    fun bind(item: SizesRecyclerViewItem) {
        with(binding) {
            SectionTitleItemViewBinder(ingredientTitleItem).bind(item.sectionTitleItem)
            ingredientTitleItem.run {
                portionsLinearLayout.isVisible = false
                hannaArtWorkImageView.isVisible = true
            }
            with(recyclerView) {
                adapter = PowerAdapter(itemRenderers)
                layoutManager = GridLayoutManager(context, 6).apply {
                    spanSizeLookup = CustomGridSpanSizeLookup.getGridSpan(item.sizeItems.size)
                }
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                // The cast above acts on the animator that was set before this line, and it throws
                // if that animator is not a SimpleItemAnimator.
                itemAnimator = DisableRecyclerViewAnimator()
            }
            // A click deselects the previously selected size and selects the clicked one
            item.sizeItems.forEachIndexed { index, sizeItem ->
                with(sizeItem as SizeItem) {
                    with(binding) {
                        // Clicking index 2 with currentIndex 0 clears item 0, sets currentIndex to
                        // 2 and marks item 2. runCatching drops any exception from
                        // notifyItemChanged. Items are read from the adapter, so setData must run
                        // before any click.
                        onItemClick = {
                            ((recyclerView.adapter as PowerAdapter).getItemByIndex(currentIndex) as SizeItem).isSelected = false
                            runCatching { (binding.recyclerView.adapter as PowerAdapter).notifyItemChanged(currentIndex) }
                            currentIndex = index
                            ((recyclerView.adapter as PowerAdapter).getItemByIndex(currentIndex) as SizeItem).isSelected = true
                            runCatching { (binding.recyclerView.adapter as PowerAdapter).notifyItemChanged(currentIndex) }
                        }
                    }
                }
            }
            (recyclerView.adapter as PowerAdapter).setData(item.sizeItems)
            // Select the pre-selected size only on the first bind
            if (!isPreSelectedSizeIsSelectedForFirstTime) {
                Timber.e("Entered... ${item.preSelectedSizeId?.toString()}")
                // With no matching id nothing is selected, yet the flag is still set, so later
                // binds never retry.
                val sizeItem = item.sizeItems.find { (it as SizeItem).id == item.preSelectedSizeId } as SizeItem?
                Timber.e("found: ${sizeItem != null}")
                sizeItem?.onItemClick?.invoke()
                isPreSelectedSizeIsSelectedForFirstTime = true
            }
            bottomSpace.isVisible = item.isLastTime
        }
    }

}
