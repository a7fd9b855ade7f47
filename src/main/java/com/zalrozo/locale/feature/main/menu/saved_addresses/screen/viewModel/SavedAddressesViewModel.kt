/*
 * Drives the saved-addresses screen by loading addresses from the repository, turning each
 * response into a presentation item and splitting the items into regular and lunch club lists held
 * in one content value. Setting a default, setting an affiliate default and deleting each change
 * the repository first and then rebuild that content, so the screen shows the repository's state
 * after the change. Content is built either by a fresh fetch or, for deletes, from the list the
 * delete call returns. Create and edit requests go straight to the navigator.
 */
package com.zalrozo.locale.feature.main.menu.saved_addresses.screen.viewModel

import com.zalrozo.core.ui.composeIntegration.viewModel.ComposableViewModel
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.CreateNewAddressScreen
import com.zalrozo.locale.core.navigation.EditExistingAddressScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.remote.api.models.AddressApiRequest
import com.zalrozo.locale.core.remote.api.models.AddressApiResponse
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.localeAffiliate.service.LocaleAffiliateService
import com.zalrozo.locale.core.ui.base.ext.getOrFalse
import com.zalrozo.locale.feature.main.menu.saved_addresses.screen.uiItems.AddressItemPresentation
import com.zalrozo.locale.feature.main.menu.saved_addresses.screen.uiItems.AddressPresentationType

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

@ScreenScope
class SavedAddressesViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator,
    private val affiliateService: LocaleAffiliateService,
    dispatcher: CoroutineDispatcher
) : ComposableViewModel<SavedAddressesViewModel.SavedAddressContent>(
    SavedAddressesViewModel.SavedAddressContent(),
    dispatcher
) {

    /**
     * defaultLunchClubAddress is null until a load finds a lunch club item marked default, and
     * both lists start empty.
     */
    data class SavedAddressContent(
        val defaultLunchClubAddress: AddressItemPresentation? = null,
        val defaultAddresses: List<AddressItemPresentation> = emptyList(),
        val lunchClubAddresses: List<AddressItemPresentation> = emptyList(),
    )

    fun redirectToNewAddressScreen() = screenNavigator.goToScreen(CreateNewAddressScreen)
    fun redirectToEditAddressScreen(addressId: Int) {
        screenNavigator.goToScreen(EditExistingAddressScreen(addressId))
    }

    /**
     * Replaces the whole content with a new fetch; setDefaultAddress calls this again after its
     * update.
     */
    fun getSavedAddresses() {
        setContent { retrieveAddressContent() }
    }

    /**
     * Re-reads the list to find the address, then sends it back with only its default flag forced
     * on. An unknown id raises an error inside runAsync before any update, so no reload follows.
     */
    fun setDefaultAddress(addressId: Int) {
        runAsync {
            val foundAddress = appRepository.getAddresses().firstOrNull { it.id == addressId }
            val addressRequest = foundAddress?.parseToAddressApiRequest()
                ?: error("Address with id $addressId not found")
            appRepository.updateAddress(addressId, addressRequest)
            getSavedAddresses()
        }
    }

    /**
     * The service call runs before the reload inside the same block, so the rebuilt content
     * already carries the new affiliate default.
     */
    fun setDefaultAffiliateAddress(addressId: Int) {
        setContent {
            affiliateService.setDefaultAffiliateAddress(addressId)
            retrieveAddressContent()
        }
    }

    fun deleteAddress(addressId: Int) {
        setContent {
            // Builds content from the list returned by the delete call, without a second fetch;
            // the default lunch club address is taken from that list.
            retrievePartitionedPresentation(appRepository.deleteAddress(addressId))
                .let { SavedAddressContent(it.second.firstOrNull { a -> a.isSetAsDefault }, it.first, it.second) }
        }
    }

    /**
     * If two lunch club items are marked default, the first in repository order becomes
     * defaultLunchClubAddress; regular defaults never fill that field.
     */
    private suspend fun retrieveAddressContent(): SavedAddressContent {
        val addresses = appRepository.getAddresses()
        val (defaultAddresses, lunchAddresses) = retrievePartitionedPresentation(addresses)
        return SavedAddressContent(
            defaultLunchClubAddress = lunchAddresses.firstOrNull { it.isSetAsDefault },
            defaultAddresses = defaultAddresses,
            lunchClubAddresses = lunchAddresses
        )
    }

    // first: regular addresses, second: lunch club addresses
    private fun retrievePartitionedPresentation(
        responses: List<AddressApiResponse>
    ) = responses.mapTo(ArrayList()) { it.parseToAddressPresentation() }
        .partition { it.type != AddressPresentationType.LunchClub }

    private fun AddressApiResponse.parseToAddressApiRequest(): AddressApiRequest {
        // Every field is copied from the stored address, including its name; only
        // default is forced to true.
        return AddressApiRequest(
            name = name,
            instructions = instructions,
            isDefault = true,
            areaId = areaId,
            storeId = storeId,
            streetNumber = streetNumber,
            route = route,
            locality = locality,
            administrativeAreaLevel1 = administrativeAreaLevel1,
            administrativeAreaLevel2 = administrativeAreaLevel2,
            country = country,
            postalCode = postalCode,
            latitude = latitude,
            longitude = longitude,
            formattedAddress = formattedAddress,
            mapsUrl = mapsUrl,
            elneVia = elneVia
        )
    }

    /**
     * A missing id becomes 0, and a missing name or elneVia becomes an empty string. An item
     * counts as default when its affiliate and selectedAffiliateAddress flags are both set, or
     * when its own default flag is set; for example, affiliate true, selected false and default
     * true gives true.
     */
    private fun AddressApiResponse.parseToAddressPresentation(): AddressItemPresentation {
        return AddressItemPresentation(
            id = id ?: 0,
            name = name ?: "",
            address = description,
            w3wTag = elneVia ?: "",
            isSetAsDefault = (affiliate.getOrFalse() && selectedAffiliateAddress.getOrFalse())
                    || default.getOrFalse(),
            type = if (affiliate.getOrFalse()) {
                // Only affiliate items take this type, which places them in the second, lunch club
                // list of the partition.
                AddressPresentationType.LunchClub
            } else AddressPresentationType.Common,
        )
    }
}
