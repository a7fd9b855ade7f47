/*
 * Shows the saved addresses from the state of SavedAddressesViewModel and sends the user's address
 * actions to that view model. The fragment injects its factory in onAttach, reloads the addresses
 * on each start and listens for address change events only between onStart and onStop. Content
 * reads the view model's state, builds the two tabs from it and renders the selected one below the
 * tab selector inside a collapsing card. Deletes pass through a confirmation dialog, and choosing
 * a lunch club address passes through a bottom sheet that closes itself once an address is picked.
 */
package com.zalrozo.locale.feature.main.menu.saved_addresses.screen

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.zalrozo.core.ui.composeIntegration.fragment.ComposeFragment
import com.zalrozo.core.ui.composeIntegration.BasicBottomSheetScreen
import com.zalrozo.designSystem.components.collapsableScreen.card.CollapsableCardContent
import com.zalrozo.designSystem.components.collapsableScreen.card.DefaultTopContent
import com.zalrozo.designSystem.components.collapsableScreen.card.ToolbarOptions
import com.zalrozo.designSystem.components.tabSelector.TabNavigationItem
import com.zalrozo.designSystem.components.tabSelector.TabSelector
import com.zalrozo.locale.core.repository.AddressAddedOrModifiedEvent
import com.zalrozo.locale.core.ui.base.CustomAlertDialogs
import com.zalrozo.locale.feature.main.menu.saved_addresses.R
import com.zalrozo.locale.feature.main.menu.saved_addresses.di.inject
import com.zalrozo.locale.feature.main.menu.saved_addresses.screen.uiItems.AddressItemPresentation
import com.zalrozo.locale.feature.main.menu.saved_addresses.screen.uiItems.addressListingTab
import com.zalrozo.locale.feature.main.menu.saved_addresses.screen.uiItems.bottomsheet.LunchClubAddressSelectionBottomSheet
import com.zalrozo.locale.feature.main.menu.saved_addresses.screen.viewModel.SavedAddressesViewModel
import me.kosert.flowbus.EventsReceiver
import javax.inject.Inject

/**
 * The user's saved addresses in two tabs: their own (set as default, edit, delete, add) and their
 * lunch club offices (one of them chosen as the lunch club address).
 */
internal class SavedAddressesFragment : ComposeFragment() {

    /**
     * Set by inject() in onAttach. viewModels is lazy, so its factory lambda reads this only when
     * viewModel is first used, and any use before onAttach would throw for an uninitialized
     * lateinit.
     */
    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<SavedAddressesViewModel> { appViewModelFactory }

    private val receiver by lazy { EventsReceiver() }

    /**
     * inject() runs before super.onAttach so appViewModelFactory is set before any later lifecycle
     * step can reach viewModel.
     */
    override fun onAttach(context: Context) {
        inject()
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        // Reloads on every start because no subscription is active while the fragment is stopped,
        // so changes made then send no event here.
        viewModel.getSavedAddresses()
        // An address added or edited while this screen stays started is shown at once.
        receiver.subscribeTo(AddressAddedOrModifiedEvent::class.java, false) { viewModel.getSavedAddresses() }
    }

    override fun onStop() {
        super.onStop()
        // Paired with the subscription in onStart; each start subscribes anew.
        receiver.unsubscribe()
    }

    @Composable
    override fun Content() {
        // Until the view model has data, an empty default content is shown instead of null.
        val content = viewModel.state.collectDataAsState().value ?: SavedAddressesViewModel.SavedAddressContent()
        // remember keeps the chosen tab across recompositions but not when the view is recreated;
        // it starts on index 0, the user's own addresses.
        val selectedTab = remember { mutableIntStateOf(0) }
        // Read here because a CompositionLocal can only be read during composition; the lunch club
        // action below runs later, outside it.
        val sheetNavigator = LocalBottomSheetNavigator.current
        val emptyTitle = stringResource(R.string.saved_addresses_empty_state_message)
        // Rebuilt on each recomposition from the latest content; list positions are the indices
        // that selectedTab holds.
        val tabs = listOf(
            TabNavigationItem(stringResource(R.string.saved_addresses_tab_my_addresses), {
                addressListingTab(
                    emptyStateTitle = emptyTitle,
                    isLCTab = false,
                    addresses = content.defaultAddresses,
                    onFavoriteRequested = { viewModel.setDefaultAddress(it.id) },
                    onEditRequested = { viewModel.redirectToEditAddressScreen(it.id) },
                    onDeleteRequested = ::confirmDelete,
                    onAction = { viewModel.redirectToNewAddressScreen() },
                )
            }, 0u),
            TabNavigationItem(stringResource(R.string.saved_addresses_tab_lunch_club), {
                // This tab's items have no favourite, edit or delete action; its action opens the
                // selection sheet with the default and the list as they were at this composition.
                addressListingTab(
                    emptyStateTitle = emptyTitle,
                    isLCTab = true,
                    addresses = content.lunchClubAddresses,
                    onFavoriteRequested = {},
                    onEditRequested = {},
                    onDeleteRequested = {},
                    onAction = { sheetNavigator.show(lunchClubSelection(content.defaultLunchClubAddress, content.lunchClubAddresses)) },
                )
            }, 1u),
        )
        CollapsableCardContent(
            topContent = { properties ->
                DefaultTopContent(
                    title = stringResource(R.string.saved_addresses_title),
                    backgroundPainter = painterResource(R.drawable.toolbar_header_addresses),
                    properties = properties,
                    toolbarOptions = ToolbarOptions(onBackClicked = ::popBackStack),
                )
            },
            content = {
                item {
                    // The selector is the first list item; the next line adds the selected tab's
                    // own items to the same lazy list after it.
                    TabSelector(
                        modifier = Modifier.fillMaxWidth(),
                        items = tabs,
                        selectedIndex = selectedTab.intValue,
                        onIndexChanged = { selectedTab.intValue = it },
                    )
                }
                tabs[selectedTab.intValue].tab.invoke(this)
            },
        )
    }

    /**
     * The delete request reaches the view model only from the dialog's confirm button; no cancel
     * handler is passed.
     */
    private fun confirmDelete(address: AddressItemPresentation) {
        CustomAlertDialogs.showAlertDialog(
            context = requireContext(),
            titleText = getString(R.string.saved_addresses_delete_dialog_title),
            descriptionText = getString(R.string.saved_addresses_delete_dialog_subtitle),
            isHTML = false,
            onConfirmButtonClick = { viewModel.deleteAddress(address.id) },
        )
    }

    // The fragment's view is its ComposeView: the sheet opens in its composition's sheet navigator.
    private fun lunchClubSelection(selected: AddressItemPresentation?, addresses: List<AddressItemPresentation>) =
        BasicBottomSheetScreen {
            // The navigator of the sheet's own composition, used to close the sheet once an
            // address is chosen.
            val sheetNavigator = LocalBottomSheetNavigator.current
            LunchClubAddressSelectionBottomSheet(
                selectedAddress = selected,
                onAddressSelected = {
                    viewModel.setDefaultAffiliateAddress(it.id)
                    sheetNavigator.hide()
                },
                lunchClubAddresses = addresses,
            )
        }

    companion object {
        fun newInstance() = SavedAddressesFragment()
    }
}
