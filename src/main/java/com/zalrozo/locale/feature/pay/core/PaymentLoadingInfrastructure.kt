/*
 * Builds the payment confirmation screen model from repository data: cart and wallet, saved
 * addresses, stores, brands and credit cards, plus a license check from the MMI service.
 * retrieveUpdatedPresentation drives everything: it first calls retrieveOrderDetails, which
 * resolves the cart's address and store into address text, coordinates and a delivery estimate. It
 * then adds the license flag, the timeslot flag and the saved cards. The cart is fetched
 * separately by each helper. Reading the cart also records the order type in Compose state, so
 * orderType reflects the most recent presentation load.
 */
package com.zalrozo.locale.feature.pay.core

import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.maps.model.LatLng
import com.zalrozo.locale.core.remote.api.OrderType
import com.zalrozo.locale.core.remote.api.orderTypeByCode
import com.zalrozo.locale.core.remote.api.models.AddressApiResponse
import com.zalrozo.locale.core.remote.api.models.CartApiModel
import com.zalrozo.locale.core.remote.api.models.StoresApiResponseItem
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.ui.base.ext.dateFollowedByHours
import com.zalrozo.locale.core.ui.base.ext.parseToDate
import com.zalrozo.locale.feature.mmi.data.service.MMIService
import com.zalrozo.locale.feature.pay.core.models.OrderDetails
import com.zalrozo.locale.feature.pay.core.models.PaymentConfirmationPresentation
import com.zalrozo.locale.feature.pay.core.models.PaymentConfirmationPresentation.MapPresentation
import com.zalrozo.locale.feature.pay.core.models.SavedCardItem
import com.zalrozo.locale.feature.pay.core.models.error.PaymentConfirmationException
import javax.inject.Inject

class PaymentLoadingInfrastructure @Inject constructor(
    private val appRepository: AppRepository,
    private val mmiService: MMIService,
) : PaymentLoadingService {

    /**
     * Starts as Delivery and is only changed inside retrieveOrderDetails, so orderType reads
     * Delivery until the first presentation load.
     */
    private var orderTypeState = mutableStateOf(OrderType.Delivery)

    override val orderType: OrderType get() = orderTypeState.value

    private fun setOrderType(orderType: OrderType) {
        orderTypeState.value = orderType
    }

    /**
     * The map coordinates prefer the user's delivery location and fall back to the store's. The
     * chosen point is then dropped if it fails isLocationValid. For example, with no delivery
     * location and a store at (0.0, 12.5), the map gets null coordinates.
     */
    override suspend fun retrieveUpdatedPresentation(): PaymentConfirmationPresentation {
        val orderDetails = retrieveOrderDetails()
        val mapCoordinates = orderDetails.deliveryLocation ?: orderDetails.storeLocation
        val validCoordinates =
            if (isLocationValid(mapCoordinates)) mapCoordinates else null

        return PaymentConfirmationPresentation(
            mapPresentation = MapPresentation(
                coordinates = validCoordinates,
                address = orderDetails.deliveryAddress,
            ),
            orderType = orderDetails.type,
            isDeliveryForLater = orderDetails.isLaterDelivery,
            shouldShowValidLicense = shouldShowValidMMILicenseMessage(),
            address = orderDetails.deliveryAddressName,
            deliveryEstimate = orderDetails.formattedDeliveryEstimate,
            hasTimeslots = hasTimeSlotProducts(),
            value = orderDetails.formattedTotalValue,
            savedCards = retrieveSavedCards(newCopy = true)
        )
    }

    /**
     * Returns false without calling mmiService unless some cart product has a brandId belonging to
     * a brand marked orderAlone. A null product list counts as having no such products.
     */
    private suspend fun shouldShowValidMMILicenseMessage(): Boolean {
        val brands = appRepository.getBrands()
        val cartData = appRepository.getCartAndWallet()

        val ageGateBrandIds = brands.filter { it.orderAlone }.map { it.id }
        val hasAgeGateProducts =
            cartData.cart.products?.filter { ageGateBrandIds.contains(it?.brandId) }
                .orEmpty().isNotEmpty()

        return if (hasAgeGateProducts) {
            mmiService.userHasValidLicense()
        } else {
            false
        }
    }

    /**
     * The order type is stored before the store lookup, so it is updated even when no store
     * matches the cart's storeId and StoreNotOnYourLocale is thrown.
     */
    private suspend fun retrieveOrderDetails(): OrderDetails {
        val cartAndWallet = appRepository.getCartAndWallet()
        val addresses = appRepository.getAddresses()
        val currentLocationAddress = addresses.find { it.id == cartAndWallet.cart.addressId }
        val currentOrderType = orderTypeByCode(cartAndWallet.cart.type.orEmpty())
        setOrderType(currentOrderType)

        val stores = appRepository.getStores()
        val currentStore = stores.find { it.id == cartAndWallet.cart.storeId }
            ?: throw PaymentConfirmationException.StoreNotOnYourLocale(
                storeId = cartAndWallet.cart.storeId
            )

        val (deliveryAddress, deliveryAddressName) = retrieveAddressAndComplementFormatted(
            addressApiResponse = currentLocationAddress,
            storeApiResponse = currentStore
        )

        val (userCoordinates, storeCoordinates) = retrieveUserAndStoreCoordinates(
            addressApiResponse = currentLocationAddress,
            storeApiResponse = currentStore
        )

        // Whether delivery is for later depends only on the cart having a datetime. Otherwise the
        // estimate is the store's pickup or delivery time plus the minute suffix, for example a
        // pickupTime of 15 gives "15m".
        val isLaterDelivery = cartAndWallet.cart.datetime != null
        val formattedDeliveryEstimate = if (isLaterDelivery) {
            retrieveFormattedEstimatedTimeFromCarts(cartAndWallet.cart)
        } else {
            if (currentOrderType == OrderType.Pickup) {
                "${currentStore.pickupTime}$MINUTE_EXTENSION"
            } else {
                "${currentStore.deliveryTime}$MINUTE_EXTENSION"
            }
        }

        // A missing grand total becomes an empty string rather than failing.
        val formattedTotalValue = cartAndWallet.cart.grandTotal.orEmpty()

        return OrderDetails(
            deliveryAddress = deliveryAddress,
            deliveryAddressName = deliveryAddressName,
            formattedDeliveryEstimate = formattedDeliveryEstimate,
            formattedTotalValue = formattedTotalValue,
            isLaterDelivery = isLaterDelivery,
            deliveryLocation = userCoordinates,
            storeLocation = storeCoordinates,
            type = currentOrderType
        )
    }

    /**
     * Throws IllegalStateException when datetime is null or cannot be parsed. The inner return
     * exits the whole function with the formatted date.
     */
    private fun retrieveFormattedEstimatedTimeFromCarts(cart: CartApiModel): String {
        val cartDateTime = cart.datetime
        return cartDateTime?.let {
            val parsedDate = parseToDate(it) ?: throw IllegalStateException("Cart 'datetime' was not found")
            return parsedDate.dateFollowedByHours()
        } ?: throw IllegalStateException("Cart 'datetime' was not found")
    }

    private fun retrieveAddressAndComplementFormatted(
        addressApiResponse: AddressApiResponse?,
        storeApiResponse: StoresApiResponseItem
    ): Pair<String, String> {
        // When no saved address matches the cart, for example when there is no addressId, the
        // store's name and address are used as the title and text. The result is paired as text
        // first, then title.
        val addressTitle = addressApiResponse?.name ?: storeApiResponse.name.orEmpty()
        val addressText = addressApiResponse?.description ?: storeApiResponse.address
        return addressText to addressTitle
    }

    private fun retrieveUserAndStoreCoordinates(
        addressApiResponse: AddressApiResponse?,
        storeApiResponse: StoresApiResponseItem
    ): Pair<LatLng?, LatLng> {
        // User coordinates exist only when the matched address has both a latitude and a
        // longitude; otherwise the value is null.
        val userCoordinates =
            if (addressApiResponse?.latitude != null && addressApiResponse.longitude != null) {
                LatLng(addressApiResponse.latitude!!, addressApiResponse.longitude!!)
            } else {
                null
            }
        val (storeLatitude, storeLongitude) = storeApiResponse.latitude to storeApiResponse.longitude
        // Store coordinates are mandatory: if either one is missing, check throws
        // IllegalStateException naming the store. If both are present, check smart-casts them to
        // non-null for the LatLng below.
        check(storeLatitude != null && storeLongitude != null) {
            "Store ${storeApiResponse.name} location not found"
        }
        return userCoordinates to LatLng(
            storeLatitude,
            storeLongitude
        )
    }

    /**
     * newCopy is passed straight to getCreditCards. The only caller passes true, and the default
     * is false.
     */
    private suspend fun retrieveSavedCards(newCopy: Boolean = false): List<SavedCardItem> {
        val cards = appRepository.getCreditCards(newCopy)
            .map {
                SavedCardItem(
                    id = it.id,
                    lastFourDigits = it.lastFour,
                    type = it.method,
                    expireDate = it.expireDate,
                )
            }
        return cards
    }

    private suspend fun hasTimeSlotProducts(): Boolean {
        val cart = appRepository.getCartAndWallet().cart
        // Returns true when at least one delivery group has both a non-empty timeslotStart and a
        // non-empty timeslotEnd. Null groups and a null list count as having no timeslots.
        return cart.deliveryGroups?.filterNot {
            it?.timeslotStart.isNullOrEmpty() || it?.timeslotEnd.isNullOrEmpty()
        }.orEmpty().isNotEmpty()
    }

    private fun isLocationValid(coordinates: LatLng?): Boolean {
        // A zero on either axis makes the point invalid, so (0.0, 45.3) is rejected just like
        // null.
        return coordinates != null && coordinates.latitude != 0.0 && coordinates.longitude != 0.0
    }

    companion object {
        private const val MINUTE_EXTENSION = "m"
    }
}
