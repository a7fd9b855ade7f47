/*
 * Renders a searchable bottom sheet of lunch club addresses, where typing narrows the list and
 * tapping a row passes that address to the caller. The public composable holds the search text as
 * remembered state, filters the addresses by it, and gives the design system sheet one action per
 * remaining address. Each action draws its row through the private row composable, which shows a
 * check icon for the currently selected address and a pin icon for the others.
 */
package com.zalrozo.locale.feature.main.menu.saved_addresses.screen.uiItems.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.components.selectionBottomSheet.SelectionBottomSheetAction
import com.zalrozo.designSystem.components.selectionBottomSheet.SelectionBottomSheetContent
import com.zalrozo.designSystem.components.selectionBottomSheet.SelectionBottomSheetOptions
import com.zalrozo.designSystem.core.coreComponents.icon.Check
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.LocaleIcon
import com.zalrozo.designSystem.core.coreComponents.icon.LocaleLunchClub
import com.zalrozo.designSystem.core.coreComponents.icon.PinOutline
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.main.menu.saved_addresses.R
import com.zalrozo.locale.feature.main.menu.saved_addresses.screen.uiItems.AddressItemPresentation

@Composable
fun LunchClubAddressSelectionBottomSheet(
    selectedAddress: AddressItemPresentation?,
    onAddressSelected: (AddressItemPresentation) -> Unit,
    lunchClubAddresses: List<AddressItemPresentation>,
    modifier: Modifier = Modifier
) {
    // The search text lives only in this composition; it starts empty and is reset if the sheet
    // leaves the composition.
    var search by remember { mutableStateOf("") }
    // Matches the search text against address, name or elnevia tag, ignoring case
    val sortedLunchClubAddresses = remember(search, lunchClubAddresses) {
        lunchClubAddresses.filter {
            it.address.contains(search, ignoreCase = true) ||
                    it.name.contains(search, ignoreCase = true) ||
                    (it.w3wTag?.contains(search, ignoreCase = true) == true)
        }
    }
    // The search text and its setter are passed by position; when the sheet calls the setter on an
    // edit, search changes and the filter above runs again.
    SelectionBottomSheetContent(
        search,
        { search = it },
        SelectionBottomSheetOptions(
            stringResource(R.string.saved_addresses_lunch_club_address_selection_label),
            sortedLunchClubAddresses.map { address ->
                SelectionBottomSheetAction(
                    onSelected = { onAddressSelected(address) },
                    content = {
                        BottomSheetAddressSelection(
                            address = address,
                            isSelectedAddress = address == selectedAddress,
                            modifier = Modifier
                        )
                    }
                )
            },
        ),
        modifier = modifier.fillMaxSize(),
    )
}

@Composable
private fun BottomSheetAddressSelection(
    address: AddressItemPresentation,
    isSelectedAddress: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // Check marks the selected row and PinOutline every other row; both are tinted magenta
        // below.
        val icon: LocaleIcon =
            if (isSelectedAddress) Check else PinOutline

        Icon(
            icon,
            Modifier,
            config = icon.defaultIconConfig(LocaleColor.Magenta)
        )

        Text(
            text = address.name,
            modifier = Modifier.weight(1f),
            color = LocaleColor.MediumGray,
            options = TextOptions(
                size = LocaleTextSize.Small,
                weight = LocaleTextWeight.Semi
            )
        )

        // Given an explicit 32 dp size, while the leading icon passes no size.
        Icon(
            LocaleLunchClub,
            Modifier,
            DpSize(32.dp),
            config = LocaleLunchClub.defaultIconConfig(LocaleColor.Magenta)
        )
    }
}
