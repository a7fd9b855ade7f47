/*
 * Backs the home screen by loading brands, order trackers and the user's current delivery or
 * pickup location from AppRepository and publishing them to the UI. The order tracker calls run in
 * viewModelScope and push results into LiveData, and any failure in them is routed through
 * handleErrorState. The brand, location and nearest-address calls instead return Flows built with
 * actionState, so the caller collects them. Navigation is delegated entirely to ScreenNavigator.
 * The delivery or pickup choice lives in a mutable string that the screen sets. Guest or signed-in
 * status is read from PreferencesHelper on each call.
 */
package com.zalrozo.locale.feature.main.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.type.LatLng
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.AuthScreen
import com.zalrozo.locale.core.navigation.AuthScreenLoginV2
import com.zalrozo.locale.core.navigation.BrandDetailsScreen
import com.zalrozo.locale.core.navigation.CateringScreen
import com.zalrozo.locale.core.navigation.MenuMainScreen
import com.zalrozo.locale.core.navigation.OrderAddressFromLocateMeScreen
import com.zalrozo.locale.core.navigation.OrderAddressScreen
import com.zalrozo.locale.core.navigation.OrderSelectAddressNearByScreen
import com.zalrozo.locale.core.navigation.OrderStoreScreen
import com.zalrozo.locale.core.navigation.OrderSummaryScreen
import com.zalrozo.locale.core.navigation.SaveDeliverHereAddressScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.navigation.SelectAddressOnMapScreen
import com.zalrozo.locale.core.navigation.SocialMediaLoginScreen
import com.zalrozo.locale.core.navigation.WalletLunchClubMainScreen
import com.zalrozo.locale.core.remote.api.OrderType
import com.zalrozo.locale.core.remote.api.orderTypeByCode
import com.zalrozo.locale.core.remote.api.models.Brand
import com.zalrozo.locale.core.remote.api.models.DeliveryAreaApiResponse
import com.zalrozo.locale.core.remote.api.models.OrderApiResponse
import com.zalrozo.locale.core.remote.api.models.OrderStatusApiResponse
import com.zalrozo.locale.core.remote.api.models.StoresApiResponseItem
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.core.ui.base.ext.getOrFalse
import com.zalrozo.locale.core.ui.base.ext.length
import com.zalrozo.locale.core.ui.base.state.ActionState
import com.zalrozo.locale.core.ui.base.state.actionState
import com.zalrozo.locale.feature.main.home.DeliveryAreaGuestStateSuccess
import com.zalrozo.locale.feature.main.home.DeliveryAreaSignedInStateSuccess
import com.zalrozo.locale.feature.main.home.DeliveryAreaStateEmptySuccess
import com.zalrozo.locale.feature.main.home.DeliveryAreasPresentation
import com.zalrozo.locale.feature.main.home.OrderTrackerStateSuccess
import com.zalrozo.locale.feature.main.home.OrderTrackerViewState
import com.zalrozo.locale.feature.main.home.OrderTrackersStateEmptySuccess
import com.zalrozo.locale.feature.main.home.OrderTrackersStateNetworkError
import com.zalrozo.locale.feature.main.home.OrderTrackersStateServerError
import com.zalrozo.locale.feature.main.home.OrderTrackersStateSuccess
import com.zalrozo.locale.feature.main.home.OrderTrackersStateUnknownError
import com.zalrozo.locale.feature.main.home.OrderTrackersViewState
import com.zalrozo.locale.feature.main.home.list.BrandItem
import com.zalrozo.locale.feature.main.home.viewpager.OrderStatus
import com.zalrozo.locale.feature.main.home.viewpager.OrderTrackerItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.util.Date

/**
 * The injected dispatcher is used only by getBrands. Every other coroutine uses viewModelScope's
 * default or the context that actionState supplies.
 */
@ScreenScope
class HomeViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator,
    private val preferencesHelper: PreferencesHelper,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * This is reset to false at the start of every getOrderTracker call and set to true only when
     * that call succeeds, including when it produces the empty state.
     */
    var isOrderTrackerLoadedSuccessfully: Boolean = false
        private set
    /**
     * Holds one of the two literals "delivery" or "pickup", written by the setters below and
     * compared by isDelivery. It is independent of the OrderType read from the cart in getBrands.
     */
    var orderType: String = "delivery"
    /**
     * Receives both the tracker list states and every error state from handleErrorState, including
     * failures that come from getOrderState.
     */
    private val _ordersViewState = MutableLiveData<OrderTrackersViewState>()
    val orderTrackersViewStateUpdates: LiveData<OrderTrackersViewState> = _ordersViewState
    /**
     * Updated only when getOrderState builds a tracker item. Errors never reach it.
     */
    private val _orderViewState = MutableLiveData<OrderTrackerViewState>()
    val orderTrackerViewStateUpdates: LiveData<OrderTrackerViewState> = _orderViewState

    // region Navigation
    fun startBrandDetailsScreen(brandId: Int) {
        // Each start method only hands a screen object to screenNavigator and changes no state in
        // this view model.
        screenNavigator.goToScreen(BrandDetailsScreen(brandId))
    }

    fun startCateringScreen() {
        screenNavigator.goToScreen(CateringScreen)
    }

    /**
     * Returns true only when getBrandsApiResponse() returns a non-null, non-empty list. No request
     * is launched here.
     */
    fun isBrandsLoadedSuccessfully(): Boolean {
        return !appRepository.getBrandsApiResponse().isNullOrEmpty()
    }

    fun startMenuMainScreen() {
        screenNavigator.goToScreen(MenuMainScreen)
    }

    fun startAuthScreen() {
        screenNavigator.goToScreen(AuthScreen(false))
    }

    fun startOrderAddressScreen() {
        screenNavigator.goToScreen(OrderAddressScreen(true))
    }

    fun startOrderStoreScreen() {
        screenNavigator.goToScreen(OrderStoreScreen(true))
    }

    fun startSelectAddressOnMapScreen() {
        screenNavigator.goToScreen(SelectAddressOnMapScreen)
    }

    fun startOrderSummaryScreen(orderId: Int) {
        screenNavigator.goToScreen(OrderSummaryScreen(orderId))
    }

    fun startWalletLunchClubMainScreen() {
        screenNavigator.goToScreen(WalletLunchClubMainScreen)
    }

    fun startOrderAddressFromLocateMeScreen(lat: Double, lng: Double) {
        screenNavigator.goToScreen(OrderAddressFromLocateMeScreen(lat = lat, lng = lng))
    }

    fun startSelectAddressNearByScreen(latitude: Double, longitude: Double) {
        screenNavigator.goToScreen(OrderSelectAddressNearByScreen(lat = latitude, lng = longitude))
    }

    fun startSaveDeliverHereAddressScreen() {
        screenNavigator.goToScreen(SaveDeliverHereAddressScreen)
    }

    fun startLoginInputScreen() {
        screenNavigator.goToScreen(AuthScreenLoginV2())
    }

    fun startSocialMediaSignIn(method: SocialMediaLoginScreen.NavMethod) {
        screenNavigator.goToScreen(SocialMediaLoginScreen(method))
    }

    fun isDelivery(): Boolean {
        // Any value other than the exact literal "delivery" counts as not delivery.
        return orderType == "delivery"
    }

    fun setOrderTypeDelivery() {
        orderType = "delivery"
    }

    fun setOrderTypePickUp() {
        orderType = "pickup"
    }

    // endregion
    fun getOrderTracker() = viewModelScope.launch {
        // The returned state becomes the value of runCatching, so an exception from either
        // repository call, or from OrderStatus.valueOf, ends in handleErrorState.
        runCatching {
            isOrderTrackerLoadedSuccessfully = false
            val ordersResponse: List<OrderApiResponse> = appRepository.getOrders()
            val brandsResponse: List<Brand> = appRepository.getBrands()
            // Maps each order to the brands of its products. Products whose brandId matches no
            // fetched brand are dropped, and an order with null products gets an empty list.
            val orderBrands: Map<OrderApiResponse, List<Brand?>> = ordersResponse.associateWith {
                it.products?.mapNotNull { product ->
                    brandsResponse.find { brand -> brand.id == product?.brandId }
                }.orEmpty()
            }
            // Keeps only orders for which isOlderThan1Day() returns true. If none pass, the empty
            // state is published rather than an empty list.
            val orders = ordersResponse.filter { it.isOlderThan1Day() }
            // Orders whose createOrderTrackerItem returns null, because the id or state is
            // missing, are left out of the list.
            if (orders.isEmpty()) OrderTrackersStateEmptySuccess
            else OrderTrackersStateSuccess(orders.mapNotNull { response ->
                response.createOrderTrackerItem(
                    orderBrands[response].orEmpty().filterNotNull()
                )
            })
        }.fold(
            onSuccess = {
                isOrderTrackerLoadedSuccessfully = true
                _ordersViewState.value = it
            },
            onFailure = ::handleErrorState
        )
    }

    /**
     * Makes three sequential repository calls: the status of orderId, then all orders and all
     * brands, which are used only to find that order's brands.
     */
    fun getOrderState(orderId: Int) = viewModelScope.launch {
        runCatching {
            val response = appRepository.getOrderStatus(orderId)
            val ordersResponse: List<OrderApiResponse> = appRepository.getOrders()
            val brandsResponse: List<Brand> = appRepository.getBrands()
            // If orderId is not among the fetched orders, or that order has no products,
            // orderBrands is empty and the item's isOrderAlone becomes false.
            val orderBrands = ordersResponse
                .find { it.id == orderId }
                ?.products
                .orEmpty()
                .mapNotNull { product ->
                    brandsResponse.find { brand ->
                        brand.id == product?.brandId
                    }
                }

            // A null item, from a null state, yields null here, and onSuccess then leaves
            // _orderViewState unchanged.
            response
                .createOrderTrackerItem(orderId, orderBrands)
                ?.let { OrderTrackerStateSuccess(it) }
        }.fold(
            onSuccess = {
                it?.let { tracker-> _orderViewState.value = tracker }
            },
            onFailure = ::handleErrorState
        )
    }

    /**
     * Converts one order into a tracker item, or returns null when id or state is null. The
     * message is built from the raw state string before the state is checked.
     */
    private fun OrderApiResponse.createOrderTrackerItem(
        orderBrands: List<Brand?>
    ): OrderTrackerItem? {
        val id = id ?: return null
        val orderStatusStatus = getOrderMessage(id, state)
        // Enum valueOf needs the state to match a constant name exactly. Any other non-null string
        // throws IllegalArgumentException, which the caller's runCatching catches.
        val status = state?.let { OrderStatus.valueOf(it) } ?: return null
        // A null quotedAt or a time already passed gives null here, which becomes an empty string.
        val remainingOrderTime = getRemainingOrderTime(quotedAt).orEmpty()
        val quotedAt = quotedAt.orEmpty()
        // The item is marked order alone when at least one of the order's brands has orderAlone
        // true. Null brands and null flags count as false.
        val isOrderAlone = orderBrands.any { it?.orderAlone ?: false }
        return OrderTrackerItem(id, orderStatusStatus, remainingOrderTime, status, quotedAt, isOrderAlone)
    }

    /**
     * Same conversion as above for a status response, but the id comes from the caller because it
     * is taken from the requested orderId.
     */
    private fun OrderStatusApiResponse.createOrderTrackerItem(
        id: Int,
        orderBrands: List<Brand?>
    ): OrderTrackerItem? {
        val orderStatusStatus = getOrderMessage(id, state)
        val status = state?.let { OrderStatus.valueOf(it) } ?: return null
        val remainingOrderTime = getRemainingOrderTime(quotedAt).orEmpty()
        val quotedAt = quotedAt.orEmpty()
        val isOrderAlone = orderBrands.any { it?.orderAlone ?: false }
        return OrderTrackerItem(id, orderStatusStatus, remainingOrderTime, status, quotedAt, isOrderAlone)
    }

    /**
     * For example, id 42 with "delivering" gives "Delivering - Order #42", and any unlisted or
     * null status gives "Order #42".
     */
    private fun getOrderMessage(id: Int, orderStatus: String?): String {
        val order = "Order #"
        val prefix = when (orderStatus) {
            "processing", "preparing" -> "Preparing - "
            "delivering" -> "Delivering - "
            "completed" -> "Delivered - "
            else -> ""
        }
        return "$prefix$order$id"
    }

    /**
     * Returns null for a null quotedAt, and also whenever the quoted time is not ahead of now.
     * For example, 3,723,000 ms ahead splits into 0 days, 1 hour, 2 min and 3 sec, giving
     * "ETA: 1 hours 02 min 03 sec". Values whose length() is 1 get a leading zero.
     */
    fun getRemainingOrderTime(orderQuotedAt: String?): String? {
        return orderQuotedAt?.let { quotedAt ->
            val dateCurrent = Date(System.currentTimeMillis())
            // Joda's DateTime parses the string as ISO 8601, and a string it cannot parse throws.
            val dateFuture: Date = DateTime(quotedAt).toDate()
            val diff: Long = dateFuture.time - dateCurrent.time
            // Each unit subtracts the larger units already counted, so only the remainder is kept.
            // For example, 90,061,000 ms gives 1 day, 1 hour, 1 min and 1 sec, which is "ETA: 1
            // days 1 hours 01 min 01 sec". Hours are never padded.
            val days = (diff / (1000 * 60 * 60 * 24)).toInt()
            val hours = (diff / (1000 * 60 * 60)).toInt() - days * 24
            val mins = (diff / (1000 * 60)).toInt() - days * 24 * 60 - hours * 60
            val seconds =
                (diff / 1000).toInt() - days * 24 * 60 * 60 - hours * 60 * 60 - mins * 60
            if (diff > 0) {
                "ETA: ${if (days == 0) "" else "$days days "}${if (hours != 0) "$hours hours " else ""}${if (mins.length() == 1) "0${mins}" else "$mins"} min ${if (seconds.length() == 1) "0${seconds}" else "$seconds"} sec"
            } else {
                null
            }
        }
    }

    @Suppress("MagicNumber")
    fun getNearestAddress(latitude: Double, longitude: Double): Flow<ActionState<DeliveryAreasPresentation>> {
        return actionState {
            // Longitude is passed before latitude, in that order, wherever getDeliveryAreas or
            // getAddresses is called in this class.
            val deliveryAreas = appRepository.getDeliveryAreas(longitude, latitude)
            if (deliveryAreas.isEmpty()) return@actionState DeliveryAreaStateEmptySuccess
            // Guests get the name of the first delivery area, and no address lookup or cart change
            // is made.
            if (!preferencesHelper.isLoggedInUser()) {
                return@actionState DeliveryAreaGuestStateSuccess(
                    addressName = deliveryAreas.first().area.name
                )
            }

            val addresses = appRepository.getAddresses(longitude, latitude)
            val nearestAddresses = addresses.filter { it.nearby }
            // Signed-in users continue only when exactly one address is flagged nearby. Zero or
            // several nearby addresses give the empty state.
            if (nearestAddresses.isEmpty() || nearestAddresses.size != 1) {
                return@actionState DeliveryAreaStateEmptySuccess
            }

            // The cart's delivery address is switched to that single nearby address before the
            // success state is emitted, so collecting this Flow changes server-side cart state.
            appRepository.updateCartDeliveryAddress(nearestAddresses.first().id!!)
            DeliveryAreaSignedInStateSuccess(
                storeId = nearestAddresses.first().storeId,
                areaId = nearestAddresses.first().areaId!!,
                addressName = nearestAddresses.first().name ?: "",
                orderType = OrderType.Delivery
            )
        }
    }

    fun getNearestStore(latLng: LatLng): Flow<ActionState<StoresApiResponseItem>> = actionState {
        // The first of the nearest stores is returned. Unlike getDeliveryAreas, this call takes
        // latitude first.
        appRepository.getStoresNearestToMe(latLng.latitude, latLng.longitude).first()
    }

    fun getSelectedOrderLocation(): Flow<ActionState<SelectedOrderLocation>> {
        return actionState {
            val cart = appRepository.getCartAndWallet()
            val addressId = cart.cart.addressId
            val storeId = cart.cart.storeId
            val type = orderTypeByCode(cart.cart.type ?: "")

            // Guests always get their stored address name, whatever the order type. Signed-in
            // users get the name of the cart's address or store, and any other type gives an empty
            // string.
            val text = when {
                preferencesHelper.isGuestUser() -> preferencesHelper.getUserSelectedAddressName()
                // A failing address request is treated as no addresses, so the text falls back to
                // an empty string instead of failing the Flow.
                type == OrderType.Delivery ->
                    runCatching { appRepository.getAddresses() }
                        .getOrElse { emptyList() }
                        .find { it.id == addressId }?.name
                type == OrderType.Pickup ->
                    appRepository.getStores().find { it.id == storeId }?.name
                else ->
                    ""
            }
            // A missing store id becomes InvalidId.
            SelectedOrderLocation(text ?: "", type, storeId ?: InvalidId)
        }
    }

    @Suppress("MagicNumber")
    fun getBrands(latitude: Double? = null, longitude: Double? = null): Flow<ActionState<HomePresentation>> =
        actionState(dispatcher) {
            // If the full cart call throws, the cart from getCartApiResponse() is used instead,
            // and that cart may be null.
            val brandsResponse = appRepository.getBrands(shouldReturnNewCopy = false)
            val cart = runCatching {
                appRepository.getCartAndWallet().cart
            }.getOrElse {
                appRepository.getCartApiResponse()
            }
            val apiStores = appRepository.getStores()
            val addresses = if (preferencesHelper.isLoggedInUser()) {
                appRepository.getAddresses()
            } else {
                emptyList()
            }
            // A guest's stored coordinates take priority over the arguments, unless either stored
            // value is the string "0.0". Otherwise both arguments must be non-null, or no areas
            // are fetched.
            val deliveryAreas: List<DeliveryAreaApiResponse> = if (preferencesHelper.isGuestUser() &&
                    preferencesHelper.getUserLongitude() != "0.0" &&
                    preferencesHelper.getUserLatitude() != "0.0") {
                appRepository.getDeliveryAreas(
                    preferencesHelper.getUserLongitude()!!,
                    preferencesHelper.getUserLatitude()!!
            )} else {
                if (latitude != null && longitude != null) {
                    appRepository.getDeliveryAreas(longitude, latitude)
                } else {
                    emptyList()
                }
            }

            // Guests with a delivery area use the store ids of the first area. Everyone else uses
            // the cart's validStoreIds, which gives an empty list when the cart is null.
            val ids = if (preferencesHelper.isGuestUser() && deliveryAreas.isNotEmpty()) {
                deliveryAreas.first().stores.map { it.id }
            } else {
                cart?.validStoreIds ?: emptyList()
            }

            // If the cart type cannot be mapped, the order type defaults to Delivery.
            val orderType = runCatching { orderTypeByCode(cart?.type ?: "") }.getOrDefault(OrderType.Delivery)
            var orderLocation = ""

            // A user who is neither logged in nor a guest keeps an empty orderLocation.
            if (preferencesHelper.isLoggedInUser()) {
                when (orderType) {
                    OrderType.Delivery -> addresses.find { cart?.addressId == it.id }?.name?.let { orderLocation = it }
                    OrderType.Pickup -> apiStores.find { cart?.storeId == it.id }?.name?.let { orderLocation = it }
                }
            } else if (preferencesHelper.isGuestUser()) {
                when (orderType) {
                    OrderType.Delivery -> {
                        // A stored address name wins. Otherwise the first delivery area's name is
                        // used and saved, so later calls reuse it even without coordinates.
                        if (!preferencesHelper.getUserSelectedAddressName().isNullOrEmpty()) {
                            orderLocation = preferencesHelper.getUserSelectedAddressName()!!
                        } else if (latitude != null && longitude != null && deliveryAreas.isNotEmpty()) {
                            orderLocation = deliveryAreas.first().area.name
                            preferencesHelper.setUserSelectedAddressName(orderLocation)
                        }
                    }
                    OrderType.Pickup -> apiStores.find {
                        cart?.storeId == it.id
                    }?.name?.let { orderLocation = it }
                }
            }
            // This is the union of the brandIds of every store whose id is in ids. Stores outside
            // ids contribute nothing.
            val allowedBrandIds = apiStores.mapNotNull { store ->
                store.takeIf { ids.contains(store.id) }?.brandIds
            }.flatten().toSet()
            // The && binds first, so a brand is available when the cart has neither an address nor
            // a store, when its id is allowed, or when no ids are allowed at all. For example,
            // with storeId 5, ids [5] and store 5 holding brands [1, 2], brand 1 is available but
            // brand 3 is not.
            val brands = brandsResponse.map { brand ->
                createBrandItem(
                    brand = brand,
                    availableOnCurrentLocale = cart?.addressId == null &&
                        cart?.storeId == null ||
                        allowedBrandIds.contains(brand.id) ||
                        allowedBrandIds.isEmpty()
                )
            }
            HomePresentation(brands, orderType, orderLocation)
        }

    /**
     * Null name, tagline and image fields become empty strings, so BrandItem never holds nulls for
     * them.
     */
    private fun createBrandItem(brand: Brand, availableOnCurrentLocale: Boolean): BrandItem {
        return BrandItem(
            id = brand.id,
            name = brand.name ?: "",
            details = brand.tagline ?: "",
            featureImageUrl = brand.featuredImage?.original ?: "",
            logoImageUrl = brand.logo?.original ?: "",
            comingSoon = getOrFalse(brand.comingSoon),
            availableInYourLocale = availableOnCurrentLocale
        )
    }

    private fun handleErrorState(throwable: Throwable) {
        // A throwable without a message yields the text "null", because toString is called on a
        // nullable String.
        val message = throwable.message.toString()
        val state: OrderTrackersViewState = when (throwable) {
            is ApiServerException -> OrderTrackersStateServerError(message)
            is NetworkException -> OrderTrackersStateNetworkError
            else -> OrderTrackersStateUnknownError(message)
        }
        _ordersViewState.value = state
    }

    companion object {
        /**
         * Used as the store id in SelectedOrderLocation when the cart has no store.
         */
        const val InvalidId = -1
    }

    /**
     * The result of getBrands: one item per fetched brand, plus the cart's order type and the
     * location text shown with it.
     */
    data class HomePresentation(
        val brands: List<BrandItem>,
        val orderType: OrderType,
        val orderLocation: String
    )

    /**
     * The result of getSelectedOrderLocation. addressName holds a store name when the order type
     * is pickup.
     */
    data class SelectedOrderLocation(
        val addressName: String,
        val orderType: OrderType,
        val storeId: Int
    )
}
