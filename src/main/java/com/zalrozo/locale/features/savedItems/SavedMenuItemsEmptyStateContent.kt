/*
 * Builds the saved menu items list inside a lazy list. It hands the empty check, a shopping cart
 * icon and the empty text to animateEmptyContentItems, along with a block that emits one keyed,
 * animated row per item. Each row is the fragment's SavedMenuItem followed by a divider. Row
 * actions forward their item to one of the three callbacks given at construction.
 */
package com.zalrozo.locale.features.savedItems

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zalrozo.designSystem.components.divider.HorizontalDivider
import com.zalrozo.designSystem.components.emptyState.animateEmptyContentItems
import com.zalrozo.designSystem.core.coreComponents.icon.ShoppingCart

/**
 * Implements (LazyListScope) -> Unit so an instance can be passed wherever lazy list content is
 * expected.
 */
internal class SavedMenuItemsEmptyStateContent(
    private val presentation: SavedMenuItemsViewModel.SavedMenuItemsPresentation,
    private val emptyStateString: String,
    private val fragment: SavedMenuItemsFragment,
    private val onAddToCartRequested: (SavedMenuItemsViewModel.SavedMenuItemsPresentation.SavedMenuItem) -> Unit,
    private val onEditRequested: (SavedMenuItemsViewModel.SavedMenuItemsPresentation.SavedMenuItem) -> Unit,
    private val onDeleteRequested: (SavedMenuItemsViewModel.SavedMenuItemsPresentation.SavedMenuItem) -> Unit
) : (LazyListScope) -> Unit {
    /**
     * The opt-in is needed for animateItemPlacement, which Compose foundation marks as
     * experimental.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) =
        scope.animateEmptyContentItems(
            isEmpty = presentation.items.isEmpty(),
            icon = ShoppingCart,
            title = emptyStateString
        ) {
            val items = presentation.items
            // Keying rows by item.id keeps each row's remembered lambdas and placement animation
            // tied to its item when the list reorders or shrinks. Ids must be unique, because a
            // lazy list rejects duplicate keys.
            items(
                items = items,
                key = { item -> item.id }
            ) { item ->
                Column(
                    modifier = Modifier.animateItemPlacement(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    fragment.SavedMenuItem(
                        item = item,
                        onAddToCartRequested = remember(onAddToCartRequested, item) {
                            { onAddToCartRequested(item) }
                        },
                        onEditRequested = remember(onEditRequested, item) {
                            { onEditRequested(item) }
                        },
                        onDeleteRequested = remember(onDeleteRequested, item) {
                            { onDeleteRequested(item) }
                        },
                        modifier = Modifier
                    )

                    // The divider is inside the animated Column, so it moves together with its
                    // row.
                    HorizontalDivider()
                }
            }
        }
}
