/*
 * Adds a saved-address section to a lazy list, with animateEmptyContentItems switching between an
 * empty state and the address rows. Each row gets callbacks bound to its own address, plus
 * dividers, and a full-width Brand button closes the list. Every button calls the same onAction.
 */
package com.zalrozo.locale.feature.main.menu.saved_addresses.screen.uiItems

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.components.divider.HorizontalDivider
import com.zalrozo.designSystem.components.emptyState.animateEmptyContentItems
import com.zalrozo.designSystem.core.coreComponents.button.Button
import com.zalrozo.designSystem.core.coreComponents.button.ButtonVariant
import com.zalrozo.designSystem.core.coreComponents.icon.PinOutline
import com.zalrozo.locale.feature.main.menu.saved_addresses.R

/**
 * The three per-row callbacks receive the tapped address. onAction takes no argument and serves
 * both the empty-state button and the trailing list button.
 */
internal fun LazyListScope.addressListingTab(
    emptyStateTitle: String,
    isLCTab: Boolean,
    addresses: List<AddressItemPresentation>,
    onFavoriteRequested: (AddressItemPresentation) -> Unit,
    onEditRequested: (AddressItemPresentation) -> Unit,
    onDeleteRequested: (AddressItemPresentation) -> Unit,
    onAction: () -> Unit,
) {
    animateEmptyContentItems(
        isEmpty = addresses.isEmpty(),
        icon = PinOutline,
        title = emptyStateTitle,
        emptyBottomContent = {
            if (!isLCTab) {
                // When isLCTab is true the empty state shows no button, so onAction cannot be
                // reached until addresses is non-empty.
                Button(
                    text = stringResource(R.string.saved_addresses_add_new_address_label),
                    onClick = onAction,
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    variant = ButtonVariant.Brand
                )
            }
        },
        content = {
            itemsIndexed(addresses) { index, address ->
                if (index != 0) HorizontalDivider()
                // Each remember is keyed on both the callback and the address. The bound lambda
                // therefore keeps its identity across recompositions and is rebuilt only when
                // either key changes.
                AddressListingItem(
                    onFavoriteRequested = remember(onFavoriteRequested, address) { { onFavoriteRequested(address) } },
                    onEditRequested = remember(onEditRequested, address) { { onEditRequested(address) } },
                    onDeleteRequested = remember(onDeleteRequested, address) { { onDeleteRequested(address) } },
                    presentation = address,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp)
                )
                // Together with the divider drawn above non-first rows, interior boundaries get
                // two dividers. For three addresses, row 0 adds one, row 1 adds two and row 2 adds
                // one, four in all.
                if (index != addresses.lastIndex) HorizontalDivider()
            }
            item {
                // Picks the change-address label when isLCTab is true, otherwise the
                // add-new-address label.
                val label = remember(isLCTab) {
                    if (isLCTab) R.string.saved_addresses_change_address_label
                    else R.string.saved_addresses_add_new_address_label
                }
                Button(
                    text = stringResource(label),
                    onClick = onAction,
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    variant = ButtonVariant.Brand
                )
            }
        }
    )
}
