/*
 * Builds the cart screen's state and carries out the user's cart actions. Each cart-changing
 * action makes one repository call inside setContent and passes the returned cart-and-wallet
 * response to retrieveUpdatedPresentation. That method maps the response, plus brands, preferences
 * and MMI license state, into a fresh CartPresentation. refreshContent takes the same path but
 * lets the presentation fetch the cart itself. Navigation methods hand a screen object to
 * ScreenNavigator, and some read the last published state through currentData. startPayScreen
 * saves the order notes before it reads the cart for the allowed payment methods.
 */
package com.zalrozo.locale.feature.cart.cartMain

import com.zalrozo.core.ui.composeIntegration.viewModel.ComposableViewModel
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.navigation.AuthScreen
import com.zalrozo.locale.core.navigation.CartProductQuantityScreen
import com.zalrozo.locale.core.navigation.CartTippingScreen
import com.zalrozo.locale.core.navigation.CouponDetailsScreen
import com.zalrozo.locale.core.navigation.MMILicenseSelection
import com.zalrozo.locale.core.navigation.MenuMainScreen
import com.zalrozo.locale.core.navigation.OrderAddressScreen
import com.zalrozo.locale.core.navigation.OrderDateTimeScreen
import com.zalrozo.locale.core.navigation.OrderStoreScreen
import com.zalrozo.locale.core.navigation.OrderTypeScreen
import com.zalrozo.locale.core.navigation.PayCartOrderScreen
import com.zalrozo.locale.core.navigation.ProductCustomizationScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.navigation.SocialMediaLoginScreen
import com.zalrozo.locale.core.navigation.WalletAddCouponCodeMainScreen
import com.zalrozo.locale.core.navigation.WalletMainScreen
import com.zalrozo.locale.core.remote.api.OrderType
import com.zalrozo.locale.core.remote.api.orderTypeByCode
import com.zalrozo.locale.core.remote.api.models.Brand
import com.zalrozo.locale.core.remote.api.models.CartAndWalletApiResponse
import com.zalrozo.locale.core.remote.api.models.CartApiModel
import com.zalrozo.locale.core.remote.api.models.ProductApiRequest
import com.zalrozo.locale.core.remote.api.models.UpdateCartNotesRequest
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.ui.base.ext.getOrFalse
import com.zalrozo.locale.core.ui.base.ext.parseToDate
import com.zalrozo.locale.core.ui.base.ext.parseToDateTime
import com.zalrozo.locale.core.ui.base.ext.writtenMonthAndDay
import com.zalrozo.locale.feature.cart.cartMain.components.models.CouponCardDetails
import com.zalrozo.locale.feature.mmi.data.service.MMIService
import com.zalrozo.locale.feature.orders.core.models.OrderDeliveryState
import com.zalrozo.locale.feature.orders.core.shared.model.ProductItemDetails
import com.zalrozo.locale.feature.orders.core.shared.model.ProductItemGroupDetails
import com.zalrozo.locale.feature.pay.core.PaymentLoadingService

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * All UI state is one immutable CartPresentation that is replaced as a whole after each action,
 * never edited field by field.
 */
class CartViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val preferencesHelper: PreferencesHelper,
    private val screenNavigator: ScreenNavigator,
    private val mmiService: MMIService,
    private val paymentLoadingService: PaymentLoadingService,
    dispatcher: CoroutineDispatcher
) : ComposableViewModel<CartViewModel.CartPresentation>(CartPresentation(), dispatcher) {

    /**
     * The default values form the initial state given to ComposableViewModel, shown before the
     * first retrieveUpdatedPresentation result arrives.
     */
    data class CartPresentation(
        val loggedUser: String? = null,
        val isMMI: Boolean = false,
        val needsMMILogin: Boolean = false,
        val checkoutError: CheckoutError = CheckoutError.None,
        val totalCoupons: Int = 0,
        val deliveryInformation: DeliveryInformation = DeliveryInformation(),
        val paymentInformation: PaymentInformation = PaymentInformation(),
        val productDeliveryGroups: List<DeliveryGroupPresentation> = listOf(),
        val selectedCoupons: List<SelectedCoupons> = listOf(),
        val suggestedCoupons: List<CouponCardDetails> = listOf()
    ) {
        /**
         * Defaults are a Delivery order for a guest, as soon as possible, with the store marked
         * closed until a cart has been read.
         */
        data class DeliveryInformation(
            val cartAddressId: Int? = null,
            val isStoreOpen: Boolean = false,
            val orderType: OrderType = OrderType.Delivery,
            val address: CartAddress = CartAddress.Guest,
            val orderTime: OrderTime = OrderTime.Now
        ) {
            /**
             * Now is used when the cart has no datetime; Later holds the parsed cart datetime.
             */
            sealed class OrderTime {
                object Now : OrderTime()
                data class Later(val dateTime: Date) : OrderTime()
            }

            /**
             * retrieveAddress checks these cases in a fixed order: a guest user gets Guest, then a
             * missing address id gets NotSet, and only after that are Delivery or Store chosen
             * from the order type.
             */
            sealed class CartAddress() {
                object Guest : CartAddress()
                object NotSet : CartAddress()
                data class Delivery(val address: String) : CartAddress()
                data class Store(val name: String) : CartAddress()
            }
        }

        /**
         * Missing API amounts become 0.0, but tip stays null when the cart has no tip, which
         * updateTips relies on to tell "no tip" apart from a chosen amount.
         */
        data class PaymentInformation(
            val subtotal: Double = 0.0,
            val deliveryCharge: Double = 0.0,
            val vat: Double = 0.0,
            val total: Double = 0.0,
            val tip: Double? = null
        )

        /**
         * id is the cart coupon entry id, while couponsDetails.id holds the coupon's own couponId,
         * so the two can differ.
         */
        data class SelectedCoupons(
            val id: Int,
            val couponsDetails: ProductItemDetails
        )

        /**
         * One entry per cart delivery group; quotedAt falls back to the current time when the
         * group has none.
         */
        data class DeliveryGroupPresentation(
            val id: Int,
            val quotedAt: Date,
            val groupDetails: ProductItemGroupDetails
        )

        /**
         * Message carries the cart's minimum-order-total error text; None means that text was null
         * or blank.
         */
        sealed class CheckoutError {
            object None : CheckoutError()
            data class Message(val msg: String) : CheckoutError()
        }
    }

    fun redirectToLicenseSelection() {
        screenNavigator.goToScreen(MMILicenseSelection)
    }

    /**
     * Notes are written first so that the cart fetched next already has them. If
     * getCartApiResponse returns null, the list of methods is empty and cash, card and Google Pay
     * are all disallowed. Method codes must match "cash", "card" and "google_pay" exactly.
     */
    fun startPayScreen(notes: String) {
        runAsync {
            appRepository.updateCartNotes(UpdateCartNotesRequest(notes))
            val cart = appRepository.getCartApiResponse()
            val allowedPaymentTypes = cart?.allowedPaymentMethods ?: listOf()

            val payOrderScreen = PayCartOrderScreen(
                presentation = paymentLoadingService.retrieveUpdatedPresentation(),
                isCashAllowed = allowedPaymentTypes.contains("cash"),
                isCreditCardAllowed = allowedPaymentTypes.contains("card"),
                isGooglePayAllowed = allowedPaymentTypes.contains("google_pay")
            )

            screenNavigator.goToScreen(payOrderScreen)
        }
    }

    /**
     * The chosen login method is passed through unchanged to the social login screen.
     */
    fun startSocialMediaSignIn(method: SocialMediaLoginScreen.NavMethod) {
        screenNavigator.goToScreen(SocialMediaLoginScreen(method))
    }

    fun startAuthScreen() {
        screenNavigator.goToScreen(AuthScreen(false))
    }

    fun redirectToSideMenu() {
        screenNavigator.goToScreen(MenuMainScreen)
    }

    fun redirectToCustomTipping() {
        screenNavigator.goToScreen(CartTippingScreen)
    }

    fun redirectToAddCoupons() {
        screenNavigator.goToScreen(WalletAddCouponCodeMainScreen)
    }

    fun redirectToCouponTab() {
        screenNavigator.goToScreen(WalletMainScreen)
    }

    fun redirectToCouponDetails(couponId: Int) {
        screenNavigator.goToScreen(CouponDetailsScreen(couponId))
    }

    fun redirectToChangeQuantitySheet(productId: Int) {
        screenNavigator.goToScreen(CartProductQuantityScreen(productId))
    }

    /**
     * A cart item without a menuItemId raises an IllegalStateException inside the async block
     * instead of opening the customization screen.
     */
    fun redirectToItemCustomization(details: ProductItemDetails) {
        runAsync {
            screenNavigator.goToScreen(
                ProductCustomizationScreen(
                    cartItemId = details.id,
                    menuItemId = details.menuItemId
                        ?: error("Could not find item's menu item id"),
                    isEditingCartItem = true
                )
            )
        }
    }

    /**
     * No response is passed, so retrieveUpdatedPresentation fetches the cart and wallet itself.
     */
    fun refreshContent() {
        setContent { retrieveUpdatedPresentation() }
    }

    /**
     * The response from the reset call is reused as the new cart, so no second cart fetch is made;
     * every mutation below follows the same pattern.
     */
    fun clearCart() {
        setContent {
            val response = appRepository.resetCart()
            retrieveUpdatedPresentation(response)
        }
    }

    /**
     * Sends the given id to the repository's delete call unchanged.
     */
    fun unselectCoupon(couponId: Int) {
        setContent {
            val response = appRepository.deleteCouponFromCart(couponId)
            retrieveUpdatedPresentation(response)
        }
    }

    /**
     * productId here is the cart product id, the same id that retrieveProductItemsDetails puts in
     * ProductItemDetails.id.
     */
    fun removeItemFromCart(productId: Int) {
        setContent {
            val response = appRepository.deleteMenuItemFromCart(productId)
            retrieveUpdatedPresentation(response)
        }
    }

    fun updateTips(tipAmount: Double) {
        setContent {
            // Selecting the tip that is already applied clears it
            val usedTipValue = tipAmount.takeUnless { currentData.paymentInformation.tip == it } ?: 0.0
            val response = appRepository.updateCartTips(usedTipValue)
            retrieveUpdatedPresentation(response)
        }
    }

    fun addCouponToCart(couponId: Int) {
        setContent {
            val response = appRepository.addCouponToCart(couponId)
            retrieveUpdatedPresentation(response)
        }
    }

    fun startOrderTypeScreen() {
        screenNavigator.goToScreen(OrderTypeScreen)
    }

    /**
     * Reads the order type from the last published state, so it reflects the cart as of the latest
     * refresh. The when covers exactly Delivery and Pickup.
     */
    fun handleAddressSelection() {
        val screen = when (currentData.deliveryInformation.orderType) {
            OrderType.Delivery -> OrderAddressScreen()
            OrderType.Pickup -> OrderStoreScreen()
        }
        screenNavigator.goToScreen(screen)
    }

    fun startOrderDateTimeScreen() {
        screenNavigator.goToScreen(OrderDateTimeScreen)
    }

    /**
     * The repository update needs a complete product request, so the product is rebuilt from the
     * cart with only its notes replaced.
     */
    fun updateProductNotes(cartProductId: Int, notes: String) {
        setContent {
            val productModelWithNotes = productApiModelWithUpdatedNotes(cartProductId, notes)
            val response = appRepository.updateProductFromCart(
                productId = cartProductId,
                productApiRequest = productModelWithNotes
            )
            retrieveUpdatedPresentation(response)
        }
    }

    /**
     * Brands are fetched on every call, but the cart is fetched only when no response is supplied.
     * All helpers below read that same response, so the whole presentation reflects one cart
     * snapshot.
     */
    private suspend fun retrieveUpdatedPresentation(
        defaultCartAndWallet: CartAndWalletApiResponse? = null,
    ): CartPresentation {
        val storeBrands = appRepository.getBrands()
        val cartAndWallet = defaultCartAndWallet
            ?: appRepository.getCartAndWallet()

        val isMMI = isMMI(storeBrands, cartAndWallet)

        // Only logged-in users get a name; guests and other users show null.
        val loggedUser = if (preferencesHelper.isLoggedInUser())
            preferencesHelper.getFirstName() else
            null

        // MMI carts can only be checked out with a valid license
         val needsMMILogin = isMMI && !mmiService.userHasValidLicense()

        // retrieveAddress may make further repository calls (addresses, stores, store opening) and
        // throws if the cart's address or store is not found.
        val deliveryInformation = retrieveAddress(cartAndWallet)
        val paymentInfo = paymentInformation(cartAndWallet)
        val products = retrieveProductGroupDetails(cartAndWallet)
        val selectedCoupons = retrieveSelectedCoupons(cartAndWallet)
        val suggestedCoupons = retrieveSuggestedCoupons(cartAndWallet)

        // Counts every coupon in the wallet, not only the suggested or selected ones.
        val totalCoupons = cartAndWallet.wallet.count()
        val checkoutError = retrieveCheckoutError(cartAndWallet)

        return CartPresentation(
            deliveryInformation = deliveryInformation,
            isMMI = isMMI,
            needsMMILogin = needsMMILogin,
            paymentInformation = paymentInfo,
            loggedUser = loggedUser,
            productDeliveryGroups = products,
            suggestedCoupons = suggestedCoupons,
            totalCoupons = totalCoupons,
            checkoutError = checkoutError,
            selectedCoupons = selectedCoupons
        )
    }

    /**
     * A whitespace-only message is treated the same as no message.
     */
    private fun retrieveCheckoutError(cartAndWallet: CartAndWalletApiResponse): CartPresentation.CheckoutError {
        val minCheckoutOrderError = cartAndWallet.cart.minimumOrderTotalErrorMessage

        return if (!minCheckoutOrderError.isNullOrBlank()) {
            CartPresentation.CheckoutError.Message(minCheckoutOrderError)
        } else {
            CartPresentation.CheckoutError.None
        }
    }

    /**
     * Copies cart amounts as they are; nothing is recomputed here, so total need not equal the sum
     * of the other fields.
     */
    private fun paymentInformation(cartAndWallet: CartAndWalletApiResponse): CartPresentation.PaymentInformation {
        val cart = cartAndWallet.cart

        return CartPresentation.PaymentInformation(
            subtotal = cart.subtotal ?: 0.0,
            deliveryCharge = cart.deliveryCharge ?: 0.0,
            vat = cart.vat ?: 0.0,
            total = cart.total ?: 0.0,
            tip = cart.tipAmount
        )
    }

    /**
     * A cart without a type is treated as Delivery.
     */
    private suspend fun retrieveAddress(cartAndWallet: CartAndWalletApiResponse): CartPresentation.DeliveryInformation {
        val cart = cartAndWallet.cart

        val orderType = cart.type?.let { orderTypeByCode(it) } ?: OrderType.Delivery
        // Guest is checked first, so a guest never triggers the address or store lookups. The else
        // branch covers Pickup and matches cart.storeId against the store list. A missing address
        // or store raises an IllegalStateException rather than falling back to NotSet.
        val address = when {
            preferencesHelper.isGuestUser() -> CartPresentation.DeliveryInformation.CartAddress.Guest
            cart.addressId == null -> CartPresentation.DeliveryInformation.CartAddress.NotSet
            orderType == OrderType.Delivery -> {
                val address = appRepository.getAddresses()
                val selectedAddress = address.firstOrNull { it.id == cart.addressId }
                    ?: error("Could not find address with id ${cart.addressId}")

                // A saved address with a null name is shown as an empty string.
                CartPresentation.DeliveryInformation.CartAddress.Delivery(selectedAddress.name ?: "")
            }

            else -> {
                val stores = appRepository.getStores()
                val store = stores.firstOrNull { it.id == cart.storeId }
                    ?: error("Could not find store with id ${cart.storeId}")

                CartPresentation.DeliveryInformation.CartAddress.Store(store.name)
            }
        }
        // The same cart datetime string decides both the order time shown here and the store-open
        // check below.
        val orderDate = cart.datetime?.let { parseToDate(it) }
        val orderTime = if (orderDate == null) {
            CartPresentation.DeliveryInformation.OrderTime.Now
        } else {
            CartPresentation.DeliveryInformation.OrderTime.Later(orderDate)
        }

        val storeId = cart.storeId
        // The raw API strings are sent to checkStoreOpen as they are, not the parsed date or the
        // OrderType.
        val storeApiStrDate = cart.datetime
        val storeApiStrOrderType = cart.type

        // Without a store, date and type there is nothing to check, so the store counts as open
        val isStoreOpen = if (storeApiStrDate == null || storeId == null || storeApiStrOrderType == null)
            true else
            appRepository.checkStoreOpen(storeId, storeApiStrDate, storeApiStrOrderType).open

        return CartPresentation.DeliveryInformation(
            cartAddressId = cart.addressId,
            address = address,
            isStoreOpen = isStoreOpen,
            orderType = orderType,
            orderTime = orderTime
        )
    }

    /**
     * Null coupon entries are dropped, and missing ids become -1. Each coupon is shown as a
     * Discount line with quantity 1, priced at its applied discount, and cannot be customized or
     * given notes.
     */
    private fun retrieveSelectedCoupons(cartAndWallet: CartAndWalletApiResponse): List<CartPresentation.SelectedCoupons> {
        val coupons = cartAndWallet.cart.cartCoupons?.filterNotNull() ?: listOf()

        return coupons.map { apiCoupon ->
            CartPresentation.SelectedCoupons(
                apiCoupon.id ?: -1,
                ProductItemDetails(
                    id = apiCoupon.couponId ?: -1,
                    imageUrl = apiCoupon.images?.thumb ?: "",
                    name = apiCoupon.name ?: "",
                    price = apiCoupon.appliedDiscount ?: 0.0,
                    quantity = 1,
                    customizable = false,
                    canAddNotes = false,
                    type = ProductItemDetails.ProductItemType.Discount
                )
            )
        }
    }

    /**
     * Keeps wallet coupons whose id appears in suggestedCouponsIds, in wallet order, so ids with
     * no matching wallet coupon are ignored.
     */
    private fun retrieveSuggestedCoupons(cartAndWallet: CartAndWalletApiResponse): List<CouponCardDetails> {
        val suggestedCoupons = cartAndWallet.cart.suggestedCouponsIds ?: listOf()
        val apiCoupons = cartAndWallet.wallet.filter { suggestedCoupons.contains(it.id) }

        val cardDetails = apiCoupons.map { coupon ->
            val expirationDate = coupon.endDate?.let { parseToDateTime(it)?.toDate() } ?: Date()

            CouponCardDetails(
                id = coupon.id ?: 0,
                name = coupon.name ?: "",
                imageUrl = coupon.images?.card ?: "",
                expiresAt = expirationDate
            )
        }

        return cardDetails
    }

    /**
     * Each delivery group becomes a date label, an optional time range and the cart products whose
     * ids are listed in its orderItemIds. A product listed in no group is not shown, and one
     * listed in two groups is shown twice.
     */
    private fun retrieveProductGroupDetails(cartAndWallet: CartAndWalletApiResponse): List<CartPresentation.DeliveryGroupPresentation> {
        val deliveryApiGroups = cartAndWallet.cart.deliveryGroups?.filterNotNull() ?: listOf()

        return deliveryApiGroups.map { it ->
            val deliveryTimeSlotDates =
                listOfNotNull(it.timeslotStart, it.timeslotEnd)

            // With both ends present the text reads like "9:00 AM - 9:30 AM"; with only one end it
            // is a single time; with neither, no description is shown.
            val deliveryTimeslots = if (deliveryTimeSlotDates.isEmpty()) {
                null
            } else {
                deliveryTimeSlotDates
                    .asSequence()
                    .map { parseToDate(it) }
                    .joinToString(" - ") { date ->
                        SimpleDateFormat("h:mm a", Locale.getDefault()).format(date)
                    }
            }

            val details = ProductItemGroupDetails(
                label = it.quotedAt?.let { parseToDate(it).writtenMonthAndDay() }
                    ?: Date().writtenMonthAndDay(),
                description = deliveryTimeslots,
                state = OrderDeliveryState.Creating,
                products = retrieveProductItemsDetails(
                    cartProducts = cartAndWallet.cart.products?.filterNotNull()?.filter { product ->
                        product.id in (it.orderItemIds)
                    } ?: listOf()
                )
            )

            CartPresentation.DeliveryGroupPresentation(
                id = it.id ?: -1,
                quotedAt = it.quotedAt?.let { parseToDate(it) } ?: Date(),
                groupDetails = details
            )
        }

    }

    /**
     * Missing values become -1 for the id, 0 for quantity and 0.0 for the price, and originalPrice
     * is the amount shown. Customization and notes are allowed only when the base product
     * explicitly says so.
     */
    private fun retrieveProductItemsDetails(cartProducts: List<CartApiModel.Product>): List<ProductItemDetails> {
        return cartProducts.map { cartProduct ->
            ProductItemDetails(
                id = cartProduct.id ?: -1,
                imageUrl = cartProduct.baseProduct?.images?.menu ?: "",
                name = cartProduct.name ?: "",
                price = cartProduct.originalPrice ?: 0.0,
                quantity = cartProduct.quantity ?: 0,
                customizable = getOrFalse(cartProduct.baseProduct?.allowCustom),
                canAddNotes = getOrFalse(cartProduct.baseProduct?.showNotesField),
                menuItemId = cartProduct.menuItemId,
                description = cartProduct.productDescription,
                observation = cartProduct.notes
            )
        }
    }

    // The cart is MMI when it holds a product of a brand that must be ordered alone
    private fun isMMI(brands: List<Brand>, cartAndWallet: CartAndWalletApiResponse): Boolean {
        val mmiBrandIds = brands.filter { it.orderAlone }.map { it.id }
        val products = cartAndWallet.cart.products?.filter { it?.brandId in (mmiBrandIds) }

        // A single matching product is enough, and a cart whose product list is null is never MMI.
        return !products.isNullOrEmpty()
    }

    companion object {
        const val NoteMaxLength = 140
        val DefaultTipList = listOf(5.0, 7.0, 10.0, 15.0)
    }

    /**
     * Reads the cached cart response first and fetches the cart and wallet only when no cached
     * response exists.
     */
    private suspend fun productApiModelWithUpdatedNotes(
        productId: Int,
        notes: String
    ): ProductApiRequest {
        val cartApiResponse =
            appRepository.getCartApiResponse() ?: appRepository.getCartAndWallet().cart

        // If no product has this id, the request below is built from fallback values: -1 for the
        // ids and quantity and empty strings for the text fields.
        val product = cartApiResponse.products?.firstOrNull { it?.id == productId }

        return ProductApiRequest(
            baseProductId = product?.baseProductId ?: -1,
            ingredients = (product?.ingredients ?: listOf()).map {
                ProductApiRequest.Ingredient(
                    extra = getOrFalse(it.extra),
                    ingredientId = it.ingredientId ?: -1,
                    name = it.name ?: "",
                    portion = it.portion ?: "",
                    quantity = it.quantity ?: 0
                )
            },
            name = product?.name ?: "",
            notes = notes,
            quantity = product?.quantity ?: -1,
            size = product?.size ?: "",
            sizeId = product?.sizeId ?: -1
        )
    }
}
