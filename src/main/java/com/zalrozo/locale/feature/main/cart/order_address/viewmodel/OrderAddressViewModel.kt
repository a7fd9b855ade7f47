/*
 * Loads the user's saved delivery addresses for the cart and lets the user pick one or open the
 * create-address screen. getSavedAddresses first reads the cart's current address id, then picks
 * one of three address queries from the constructor flags and maps each response to an AddressItem
 * that flags the address the cart already uses. setCartDeliveryAddress updates the cart through
 * the repository. isAddressesLoadedSuccessfully is state shared with callers and turns true only
 * after a full list has been built.
 */
package com.zalrozo.locale.feature.main.cart.order_address.viewmodel

import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.CreateNewAddressScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.remote.api.models.AddressApiResponse
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.core.ui.base.state.ActionState
import com.zalrozo.locale.core.ui.base.state.actionState
import com.zalrozo.locale.feature.main.cart.order_address.di.IsLunchedFromLocateMeQualifier
import com.zalrozo.locale.feature.main.cart.order_address.di.LatQualifier
import com.zalrozo.locale.feature.main.cart.order_address.di.LngQualifier
import com.zalrozo.locale.feature.main.cart.order_address.di.SelectAddressNearByQualifier
import com.zalrozo.locale.feature.main.cart.order_address.legacy.AddressItem
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@ScreenScope
class OrderAddressViewModel @Inject constructor(
    @IsLunchedFromLocateMeQualifier val isLunchedFromLocateMe: Boolean,
    @LatQualifier val userLat: Double,
    @LngQualifier val userLng: Double,
    @SelectAddressNearByQualifier val selectAddressNearBy: Boolean,
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator,
    private val preferencesHelper: PreferencesHelper,
) : BaseViewModel() {

    var isAddressesLoadedSuccessfully = false
        private set

    fun startCreateNewAddressScreen() {
        screenNavigator.goToScreen(CreateNewAddressScreen)
    }

    /**
     * The cart is updated first, then the given name becomes the action's result, so callers get
     * back the label of the address they picked.
     */
    fun setCartDeliveryAddress(addressId: Int, addressName: String) = actionState {
        appRepository.updateCartDeliveryAddress(addressId)
        addressName
    }

    fun getSavedAddresses(): Flow<ActionState<List<AddressItem>>> = actionState {
        val cartItems = appRepository.getCartAndWallet()
        val cartAddressId = cartItems.cart.addressId

        // With selectAddressNearBy set, stored coordinates are used and only nearby addresses are
        // kept, nearest first. Otherwise, if launched from locate-me, the injected coordinates are
        // used, nearest first. Otherwise the repository order is kept.
        val addresses = if (!selectAddressNearBy) {
            val addressesResponse = if (isLunchedFromLocateMe) {
                appRepository.getAddresses(
                    lat = userLat,
                    long = userLng,
                )
                    .sortedBy {
                        it.distanceInMeters
                    }
            } else {
                appRepository.getAddresses()
            }
            addressesResponse
        } else {
            // A missing stored coordinate falls back to the string "0.0".
            val lat = preferencesHelper.getUserLatitude() ?: "0.0"
            val long = preferencesHelper.getUserLongitude() ?: "0.0"
            appRepository.getAddresses(
                lat = lat,
                long = long,
            ).filter { it.nearby }.sortedBy { it.distanceInMeters }
        }.map {
            // The cart address id is read once before branching, so every item is compared against
            // the same id.
            createAddressItem(addressResponse = it, cartAddressId = cartAddressId)
        }
        // This is reached only after fetching and mapping finish, so an exception thrown earlier
        // leaves the flag false.
        isAddressesLoadedSuccessfully = true
        addresses
    }

    private fun isNotEmptyUserLocation(): Boolean {
        return userLat != 0.0 && userLng != 0.0
    }

    private fun createAddressItem(
        addressResponse: AddressApiResponse,
        cartAddressId: Int? = null,
    ): AddressItem {
        // The null check stops an address with a null id from matching a cart with no address.
        val isDefaultAddress = cartAddressId != null && cartAddressId == addressResponse.id
        // Null id becomes 0, and null name or elneVia become "". For isFavorite, default wins when
        // it is non-null: default=null with selectedAffiliateAddress=true gives true, while
        // default=false gives false.
        return AddressItem(
            id = addressResponse.id ?: 0,
            storeId = addressResponse.storeId,
            name = addressResponse.name ?: "",
            details = addressResponse.description,
            w3w = addressResponse.elneVia ?: "",
            affiliate = addressResponse.affiliate == true,
            isFavorite = addressResponse.default ?: addressResponse.selectedAffiliateAddress
            ?: false,
            isSelectedInCart = isDefaultAddress,
        )
    }


}
