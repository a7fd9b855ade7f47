/*
 * Backs a product customization screen. It loads a menu item, its product, sizes, ingredients,
 * store stock and delivery time slots from AppRepository, and it builds the recycler sections the
 * screen renders. It keeps one MenuItemApiRequest, and every size, quantity, ingredient and
 * time-slot change edits that request. Each edit re-prices through calculateMenuItemPrice, and
 * that price call also decides whether the add-to-cart button shows. The finished request then
 * adds to the cart, updates a cart line, joins a subscription order, creates or updates a saved
 * item, or goes to the subscription confirmation screen. getProductDetails must run first, because
 * the builders and request fields it fills are what the later calls work on.
 */
package com.zalrozo.locale.feature.product.customization.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.CartMainScreen
import com.zalrozo.locale.core.navigation.CouponDetailsConfirmationScreen
import com.zalrozo.locale.core.navigation.CouponDetailsProductsListScreen
import com.zalrozo.locale.core.navigation.NutritionScreen
import com.zalrozo.locale.core.navigation.OrderSummaryScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.navigation.SelectAddressOnMapScreen
import com.zalrozo.locale.core.navigation.SubscriptionConfirmationScreen
import com.zalrozo.locale.core.navigation.SubscriptionsScreen
import com.zalrozo.locale.core.remote.api.models.BrandsMenuApiResponse
import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest
import com.zalrozo.locale.core.remote.api.models.MenuItemIngredientApiResponse
import com.zalrozo.locale.core.remote.api.models.MenuItemTimeSlotsApiResponseItem
import com.zalrozo.locale.core.remote.api.models.ProductApiModel
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.InternalException
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.core.ui.base.getAvailability
import com.zalrozo.locale.core.ui.base.barrelpickerview.BarrelPickerData
import com.zalrozo.locale.core.ui.base.eventBus.UpdateSavedItemsEvent
import com.zalrozo.locale.core.ui.base.ext.getOrFalse
import com.zalrozo.locale.core.ui.base.ext.getOrTrue
import com.zalrozo.locale.core.ui.base.ext.toPrice
import com.zalrozo.locale.core.ui.base.state.ActionState
import com.zalrozo.locale.core.ui.base.state.actionState
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.product.customization.AddToCartStateLoading
import com.zalrozo.locale.feature.product.customization.AddToCartStateNetworkError
import com.zalrozo.locale.feature.product.customization.AddToCartStateServerError
import com.zalrozo.locale.feature.product.customization.AddToCartStateSuccess
import com.zalrozo.locale.feature.product.customization.AddToCartStateUnknownError
import com.zalrozo.locale.feature.product.customization.AddToCartViewState
import com.zalrozo.locale.feature.product.customization.EditProductFromSavedItemState
import com.zalrozo.locale.feature.product.customization.EditProductFromSavedItemStateLoading
import com.zalrozo.locale.feature.product.customization.EditProductFromSavedItemStateNetworkError
import com.zalrozo.locale.feature.product.customization.EditProductFromSavedItemStateServerError
import com.zalrozo.locale.feature.product.customization.EditProductFromSavedItemStateSuccess
import com.zalrozo.locale.feature.product.customization.EditProductFromSavedItemStateUnknownError
import com.zalrozo.locale.feature.product.customization.HideAddToCartViewState
import com.zalrozo.locale.feature.product.customization.MandatorySelectedViewState
import com.zalrozo.locale.feature.product.customization.ProductCustomizationStateLoading
import com.zalrozo.locale.feature.product.customization.ProductCustomizationStateNetworkError
import com.zalrozo.locale.feature.product.customization.ProductCustomizationStateServerError
import com.zalrozo.locale.feature.product.customization.ProductCustomizationStateSuccess
import com.zalrozo.locale.feature.product.customization.ProductCustomizationViewState
import com.zalrozo.locale.feature.product.customization.ShowAddToCartViewState
import com.zalrozo.locale.feature.product.customization.ShowOrHideAddToCartViewState
import com.zalrozo.locale.feature.product.customization.SizeSelectedViewState
import com.zalrozo.locale.feature.product.customization.di.qualifiers.CartItemIdQualifier
import com.zalrozo.locale.feature.coupon_details.di.CouponIdQualifier
import com.zalrozo.locale.feature.product.customization.di.qualifiers.CurrentCouponImgUrlQualifier
import com.zalrozo.locale.feature.product.customization.di.qualifiers.CurrentCouponNameQualifier
import com.zalrozo.locale.feature.product.customization.di.qualifiers.CurrentSubCouponCountQualifier
import com.zalrozo.locale.feature.product.customization.di.qualifiers.IsLastProductInCouponBoxQualifier
import com.zalrozo.locale.feature.product.customization.di.qualifiers.IsLaunchedFromAddSubscriptionMeals
import com.zalrozo.locale.feature.product.customization.di.qualifiers.LaunchedFromCouponBoxQualifier
import com.zalrozo.locale.feature.product.customization.di.qualifiers.LaunchedFromCouponWithMandatoryChoiceQualifier
import com.zalrozo.locale.feature.product.customization.di.qualifiers.LaunchedFromSuggestedProductsQualifier
import com.zalrozo.locale.feature.product.nutrition.di.MenuItemIdQualifier
import com.zalrozo.locale.feature.order.summary.di.OrderIdQualifier
import com.zalrozo.locale.feature.product.customization.di.qualifiers.ShouldEditSavedItemQualifier
import com.zalrozo.locale.feature.main.subscriptions.di.SubscriptionUserIdQualifier
import com.zalrozo.locale.feature.product.customization.di.qualifiers.SuggestedProductSizeIdQualifier
import com.zalrozo.locale.feature.product.customization.di.qualifiers.TotalSubCouponCountQualifier
import com.zalrozo.locale.feature.product.customization.list.DeliveryTimeSlotsItem
import com.zalrozo.locale.feature.product.customization.list.GridIngredientItem
import com.zalrozo.locale.feature.product.customization.list.GridIngredientsRecyclerViewItem
import com.zalrozo.locale.feature.product.customization.list.IngredientItem
import com.zalrozo.locale.feature.product.customization.list.IngredientsRecyclerViewItem
import com.zalrozo.locale.feature.product.customization.list.SectionTitleItem
import com.zalrozo.locale.feature.product.customization.list.SizeItem
import com.zalrozo.locale.feature.product.customization.list.SizesRecyclerViewItem

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import me.kosert.flowbus.GlobalBus

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

import timber.log.Timber

import kotlin.random.Random

/**
 * Constructor values are injected per screen and fix the launch context. cartItemId, the coupon
 * flags and isLaunchedFromAddSubscriptionMeals choose which branch later actions take.
 * suggestedProductSizeId overrides the size only for coupon launches, and only when it is not -1.
 */
@ScreenScope
class ProductCustomizationViewModel @Inject constructor(
    @MenuItemIdQualifier val menuItemId: Int,
    @CartItemIdQualifier val cartItemId: Int,
    @ShouldEditSavedItemQualifier val shouldEditSavedItem: Boolean,
    @LaunchedFromCouponWithMandatoryChoiceQualifier val isLaunchedFromCouponWithMandatoryChoice: Boolean,
    @LaunchedFromSuggestedProductsQualifier val isLaunchedFromSuggestedProducts: Boolean,
    @LaunchedFromCouponBoxQualifier val isLaunchedFromCouponBox: Boolean,
    @IsLastProductInCouponBoxQualifier val isLastProductInCouponBox: Boolean,
    @CouponIdQualifier val mainCouponId: Int,
    @CurrentSubCouponCountQualifier val currentSubCouponCount: Int,
    @TotalSubCouponCountQualifier val totalSubCouponCount: Int,
    @CurrentCouponNameQualifier val currentCouponName: String,
    @CurrentCouponImgUrlQualifier val currentCouponImgUrl: String,
    @SuggestedProductSizeIdQualifier val suggestedProductSizeId: Int,
    @IsLaunchedFromAddSubscriptionMeals val isLaunchedFromAddSubscriptionMeals: Boolean,
    @OrderIdQualifier val orderId: Int,
    @SubscriptionUserIdQualifier val subscriptionUserId: Int,
    private val preferencesHelper: PreferencesHelper,
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator
) : BaseViewModel() {

    /**
     * Each private MutableLiveData is written only inside this class and is exposed read-only
     * through the property after it. Values are set with .value, which LiveData requires on the
     * main thread; viewModelScope coroutines run there by default.
     */
    private val _productDetailsViewState = MutableLiveData<ProductCustomizationViewState>()
    val productDetailsViewStateUpdates: LiveData<ProductCustomizationViewState> = _productDetailsViewState
    private val _sizeViewState = MutableLiveData<SizeSelectedViewState>()
    internal val sizeStateUpdates: LiveData<SizeSelectedViewState> = _sizeViewState
    private val _mandatoryViewState = MutableLiveData<MandatorySelectedViewState>()
    val mandatoryStateUpdates: LiveData<MandatorySelectedViewState> = _mandatoryViewState
    private val _quantityViewState = MutableLiveData<Int>()
    val quantityStateUpdates: LiveData<Int> = _quantityViewState
    private val _priceViewState = MutableLiveData<String>()
    val priceStateUpdates: LiveData<String> = _priceViewState
    private val _addToCartViewState = MutableLiveData<AddToCartViewState>()
    val addToCartStateUpdates: LiveData<AddToCartViewState> = _addToCartViewState
    private val _editProductFromSavedItemViewState = MutableLiveData<EditProductFromSavedItemState>()
    val editProductFromSavedItemViewState: LiveData<EditProductFromSavedItemState> = _editProductFromSavedItemViewState
    private val _showOrHideAddToCartViewState = MutableLiveData<ShowOrHideAddToCartViewState>()
    internal val showOrHideAddToCartStateUpdates: LiveData<ShowOrHideAddToCartViewState> = _showOrHideAddToCartViewState
    /**
     * Section list built by getProductDetails. The same instance goes into the success state and
     * is sent again in the size and mandatory states, so those states carry the same objects, not
     * copies.
     */
    private val ingredientCategoriesRecyclerItems = mutableListOf<RecyclerItem>()
    /**
     * Lower bound used by decreaseQuantity; it is replaced by the product's minimumQuantity once
     * the product loads.
     */
    private var minimumQuantity = 1
    /**
     * Product ids that the cart's store lists as out of stock for this menu item's brand. The set
     * is filled during loading and read by hasAnyOutOfStockItemAdded.
     */
    private val outOfStockItemIdsMutableSet = mutableSetOf<Int>()
    /**
     * True only between building a multi-size section and the first setSize call after it, so
     * exactly one SizeSelectedViewState is emitted per build.
     */
    private var isSizesSelectableForOnce = false
    /**
     * The single request that every edit changes and that the price, cart, subscription and
     * saved-item calls send.
     */
    private var menuItemApiRequest = MenuItemApiRequest()
    /**
     * Selected ingredients, keyed by hashMapId rather than always by ingredient id. Multi-select
     * items use their product id, while the items of one single-choice category share one random
     * key, so adding one of them replaces the previous choice. menuItemApiRequest.ingredients is
     * rebuilt from the map values after each add or remove.
     */
    private val ingredientsHashMap = hashMapOf<Int, MenuItemApiRequest.Ingredient>()
    var isCreateOwn = false
    var isSavedProduct = false
    var isSubscriptionProduct = false
    var isAllowCustom = false

    private var isAllIngredientDisplayed = false

    /**
     * Returns the live list; despite the nullable type it is never null.
     */
    val productCustomizationIngredients: List<RecyclerItem>? get() = ingredientCategoriesRecyclerItems

    /**
     * Returns false while loading or after an error, because only the success state carries
     * showNotesField.
     */
    fun doSelectedItemShowNotesField() = (_productDetailsViewState.value as? ProductCustomizationStateSuccess)?.showNotesField ?: false

    /**
     * Set once the full section list has been built during loading.
     */
    var isProductLoadedSuccessfully: Boolean = false
        private set

    /**
     * Exposes the same request instance, so callers see the fields this class edits and can change
     * them.
     */
    val mnuItemApiRequest
        get() = menuItemApiRequest

    /**
     * Dates left after the cut-off filter. The list is emptied when the slot fetch fails or when
     * its single slot is auto-selected.
     */
    var menuItemTimeSlots: List<MenuItemTimeSlotsApiResponseItem> = emptyList()

    /**
     * True while a time still has to be picked from the picker. getPrice hides add-to-cart while
     * this is true and isTimeSlotSelected is false.
     */
    var containTimeslots = false

    /**
     * A cartItemId of 0 means a new item. Any other value makes onAddToCartClick update that cart
     * line and makes loading use the cart's size and ingredients.
     */
    val isProductForEditingFromCart = cartItemId != 0

    /**
     * Set after a successful price call and cleared after a failed one. setMenuItemTimeSlot shows
     * the button only while this is true.
     */
    var  isPriceReadyToBeDisplayed = false

    /**
     * Never assigned inside this class; callers set it when a time is picked, and getPrice reads
     * it.
     */
    var isTimeSlotSelected = false

    /**
     * Coupon launches get no sizes section, and they may take suggestedProductSizeId as the size.
     */
    val isLaunchedFromCoupon = isLaunchedFromCouponBox || isLaunchedFromSuggestedProducts

    /**
     * Posts Loading synchronously, before the coroutine starts. The returned Job lets callers wait
     * for the load or cancel it.
     */
    fun getProductDetails(): Job {

        _productDetailsViewState.value = ProductCustomizationStateLoading

        return viewModelScope.launch {

        try {

            // Retrieve data from the API

            val brandsMenuApiResponse = appRepository.getBrandsMenu()

            // Stores and cart are fetched only to find out-of-stock items: the store used is the
            // one whose id matches the cart's storeId, and its items are narrowed to this menu
            // item's brand.
            val storesApiResponse = appRepository.getStores()

            val cartApiResponse = appRepository.getCartAndWallet()

            // Extract the menu item

            val menuItem = brandsMenuApiResponse.menuItems.find { it.id == menuItemId }

            // Extract the product

            val product = brandsMenuApiResponse.products.find { it.id == menuItem?.productId }

            // Extract out of stock products for the brand

            // out of stock item ids to disable the respective ingredients

            val storeOutOfStockProducts = storesApiResponse

                .find { it.id == cartApiResponse.cart.storeId }

                ?.outOfStockItems

                ?.filter { it.brandId == menuItem?.brandId } ?: listOf()

            // Entries without a productId are dropped. The remaining ids disable matching
            // ingredients and feed hasAnyOutOfStockItemAdded.
            val productsOutOfStock = storeOutOfStockProducts.mapNotNull { it.productId }

            outOfStockItemIdsMutableSet += productsOutOfStock

            // Guests get no cart time, so the availability check below receives an empty string.
            val startTime = if (!preferencesHelper.isGuestUser) cartApiResponse.cart.datetime else null

            // Sizes come from another getBrandsMenu call. The ingredients response carries
            // choiceIds, optionIds, categories, products and the default selections.
            val productSizes = appRepository.getBrandsMenu().sizes
            val productIngredients = appRepository.getMenuItemIngredients(menuItemId)

            // When editing a cart line, the cart's size and ingredients replace the menu defaults
            // before setProductRequestObject and the builders run, so the screen opens with the
            // saved choices. product and productIngredients are changed in place.
            if (isProductForEditingFromCart) {
                val cart = appRepository.getCartApiResponse()
                val cartSelectedProduct = cart?.products?.find { it?.id == cartItemId }
                product?.sizeId = cartSelectedProduct?.sizeId
                productIngredients.ingredients = cartSelectedProduct?.ingredients?.map {
                    MenuItemIngredientApiResponse.Ingredient(it.ingredientId, it.name, it.portion, it.quantity, it.extra)
                }
            }

            // Time Slots for Auto Select
            var suggestedDateIndex = 0
            // With no time flagged as suggested, the picker starts at index 0 for both date and
            // time.
            var suggestedTimeIndex = 0

            // Only this flag survives a failed slot fetch, and it is passed into the success
            // state.
            var isTimeSlotUnavailable = false
            // Slot errors are caught here so the product still loads, just without a time picker.
            // Any throwable clears the slots.
            try {
                // A missing, unparseable or zero coordinate is sent as null.
                val latitude = preferencesHelper.userLatitude?.toFloatOrNull()?.takeIf { it != 0F }
                val longitude = preferencesHelper.userLongitude?.toFloatOrNull()?.takeIf { it != 0F }
                val fetchedTimeSlots = appRepository.getMenuItemTimeSlots(menuItemId, latitude, longitude)
                // Dates too soon for delivery are dropped first, and then containTimeslots
                // reflects what remains.
                fetchedTimeSlots.let { timeSlots ->
                    menuItemTimeSlots = getTimeSlotsAfterCutOffDays(product!!, timeSlots)
                    containTimeslots = menuItemTimeSlots.isNotEmpty()

                    // When exactly one date with one time remains, it is written into the request
                    // at once and the slot list is cleared, so no picker is built and getPrice
                    // does not wait for a pick. If no price has been fetched yet,
                    // setMenuItemTimeSlot hides the button until a later getPrice decides.
                    retrieveIfSingleSlot()?.let {
                        setMenuItemTimeSlot(it.value.capacityScheduleId, it.value.timeslotStart, it.value.timeslotEnd, true)
                        containTimeslots = false
                        menuItemTimeSlots = emptyList()
                    }

                    // Scans every time of every date, so if several times are flagged suggested,
                    // the last one wins. Example: flags at date 0 time 2 and at date 1 time 0
                    // leave the indices at 1 and 0.
                    menuItemTimeSlots.forEachIndexed { i, s ->
                        s.times.forEachIndexed { i1, it ->
                            if (it.suggested) {
                                suggestedDateIndex = i
                                suggestedTimeIndex = i1
                            }
                        }
                    }

                    Timber.e("Fired")
                }
            } catch (t: Throwable) {
                Timber.e(t)
                // Only InternalException.UnavailableTimeSlots marks the slot as unavailable; any
                // other failure just leaves no picker.
                isTimeSlotUnavailable = t is InternalException.UnavailableTimeSlots
                containTimeslots = false
                menuItemTimeSlots = emptyList()
            }

            // Sections are added in this order: sizes, mandatory choice categories, option
            // categories, then the time picker.
            product!!.let {

                // Fills the request's id, size, quantity, notes and default ingredients before any
                // builder runs. createSizesRecyclerViewItems may call setSize, which prices this
                // request.
                setProductRequestObject(it, productIngredients)

                isSavedProduct = it.customized == true

                isCreateOwn = it.createOwn == true

                // A product counts as a subscription product only when it has exactly one size and
                // that size has credits above 0. With several sizes the flag is not assigned here.
                if (it.sizeIds!!.size == 1) isSubscriptionProduct = (productSizes.find { s ->  s.id == it.sizeIds!!.first() }?.credits ?: 0) > 0

                // Coupon launches skip the sizes section; their size was already set by
                // setProductRequestObject.
                if (!isLaunchedFromCoupon)
                createSizesRecyclerViewItems(it, productSizes, it.showNotesField ?: false)?.let { item -> ingredientCategoriesRecyclerItems.add(item) }

                // A null builder result, which comes from null choiceIds or optionIds, adds no
                // sections.
                ingredientCategoriesRecyclerItems.addAll(createMandatoryChoiceCategoryRecyclerViewItems(it.allowCustom!!, it.showNotesField ?: false, productIngredients, productsOutOfStock) ?: mutableListOf())

                ingredientCategoriesRecyclerItems.addAll(createOptionsRecyclerViewItems(it.allowCustom!!, it.showNotesField ?: false, productIngredients, productsOutOfStock) ?: mutableListOf())

                if (menuItemTimeSlots.isNotEmpty()) {
                    ingredientCategoriesRecyclerItems.add(createTimeSlotsItem(menuItemTimeSlots, suggestedDateIndex, suggestedTimeIndex))
                }

                isProductLoadedSuccessfully = true

                isAllowCustom = it.allowCustom ?: false

                // A null minimum falls back to 1, the same floor decreaseQuantity uses before
                // loading.
                minimumQuantity = it.minimumQuantity ?: 1

                // When the notes field is hidden, the last section is flagged as the last one. A
                // last element of any other type is left unflagged.
                if (!it.showNotesField!! && ingredientCategoriesRecyclerItems.isNotEmpty()) {
                    val elem = ingredientCategoriesRecyclerItems.last()
                    when (elem) {
                        is SizesRecyclerViewItem -> elem.isLastTime = true
                        is GridIngredientsRecyclerViewItem -> elem.isLastTime = true
                        is IngredientsRecyclerViewItem -> elem.isLastTime = true
                        is DeliveryTimeSlotsItem -> elem.isLastTime = true
                    }
                }

                val productTitle = it.name ?: ""
                val productDescription = it.description ?: ""
                val productImageUrl = it.images?.menu ?: ""
                val productCustomBannerUrl = it.customBanner ?: ""
                val productNotes = it.notes ?: ""
                val isProductNew = it.newItem
                // The delivery info's originalProduct value decides availability when present.
                // Otherwise getAvailability is asked with the cart time, or with an empty string
                // for guests.
                val isProductAvailable = it
                    .deliveryInfo
                    ?.originalProduct ?: it.getAvailability(startTime ?: "")

                // The success state carries each dietary tag next to the user's matching
                // preference, plus the shared section list and the slot-unavailable flag.
                _productDetailsViewState.value = ProductCustomizationStateSuccess(
                    productTitle,
                    productDescription,
                    productImageUrl,
                    productCustomBannerUrl,
                    productNotes,
                    isProductNew,
                    isProductAvailable,
                    it.isDairyFree,
                    preferencesHelper.preferDairyFree,
                    it.isGlutenFree,
                    preferencesHelper.preferGlutenFree,
                    it.isKeto,
                    preferencesHelper.preferKeto,
                    it.isVegan,
                    preferencesHelper.preferVegan,
                    it.isVegetarian,
                    preferencesHelper.preferVegetarian,
                    it.allowCustom ?: false,
                    it.customized ?: false,
                    it.minimumQuantity ?: 1,
                    it.aggregateProduct ?: false,
                    it.showNutritionRows ?: false,
                    it.showNotesField ?: false,
                    productIngredients.recommendedChoiceIds?.isNotEmpty() ?: false,
                    ingredientCategoriesRecyclerItems,
                    isTimeSlotUnavailable
                )

            }

        } catch (ex: ApiServerException) {
            // Only these three exception types become error states; any other exception thrown in
            // the block is not caught here.
            _productDetailsViewState.value = ProductCustomizationStateServerError("${ex.message}")
        } catch (ex: NetworkException) {
            _productDetailsViewState.value = ProductCustomizationStateNetworkError
        } catch (ex: UnknownException) {
            // Unknown errors are shown as a server error carrying the message.
            _productDetailsViewState.value = ProductCustomizationStateServerError("${ex.message}")
        }
        }
    }

    fun requestAddressUpdate(): Flow<ActionState<Unit>> = actionState {
        screenNavigator.goToScreen(SelectAddressOnMapScreen)
    }

    /**
     * True when any selected ingredient id is in the out-of-stock set. When no ingredient list is
     * set yet, the null result is resolved by getOrFalse.
     */
    fun hasAnyOutOfStockItemAdded() = menuItemApiRequest.ingredients?.any { it.ingredientId in outOfStockItemIdsMutableSet }.getOrFalse()

    /**
     * Keeps only dates strictly after now plus (days - 1). days is customizedFutureDeliveryInDays
     * for customized products and futureDeliveryInDays otherwise, plus one when afterCutoffTime is
     * true. Dates parse to midnight in the default zone. Example: with days 3 at any time after
     * midnight Monday, the threshold is Wednesday at the current clock time, so Thursday is the
     * first date kept. With days 0 the threshold falls on yesterday, so today is kept.
     */
    private fun getTimeSlotsAfterCutOffDays(selectedDeliveryInfo: ProductApiModel, menuItemTimeSlotsApiResponse: List<MenuItemTimeSlotsApiResponseItem>): List<MenuItemTimeSlotsApiResponseItem> {
        val deliveryInDays = if (selectedDeliveryInfo.customized!!) selectedDeliveryInfo.customizedFutureDeliveryInDays else selectedDeliveryInfo.futureDeliveryInDays
        var daysDiff = deliveryInDays!!
        val afterCutoffTime = selectedDeliveryInfo.deliveryInfo?.afterCutoffTime ?: false
        if (afterCutoffTime) {
            daysDiff++
        }
        val datum = DateTime().plusDays(daysDiff - 1)
        return menuItemTimeSlotsApiResponse.filter { DateTime.parse(it.date.value, DateTimeFormat.forPattern("yyyy-MM-dd")).isAfter(datum) }
    }

    /**
     * Prices the current request and then picks the button state. Subscription products show it
     * once a time is selected. Otherwise a non-empty ingredient list shows it when there is no
     * picker, or when a time has been picked. A picker with no selection hides it. With no
     * ingredients and no picker, nothing is posted and the button keeps its last state.
     */
    internal fun getPrice() = viewModelScope.launch {
        try {
            val priceCalculatorApiRequest = appRepository.calculateMenuItemPrice(menuItemApiRequest)
            _priceViewState.value = priceCalculatorApiRequest.price.toPrice()

            if (isSubscriptionProduct && isTimeSlotSelected) {
                showAddToCart()
            } else if (menuItemApiRequest.ingredients?.isEmpty() == false && !containTimeslots) {
                showAddToCart()
            } else if (menuItemApiRequest.ingredients?.isEmpty() == false && containTimeslots) {
                if (isTimeSlotSelected) showAddToCart() else hideAddToCart()
            } else if (containTimeslots && !isTimeSlotSelected) {
                hideAddToCart()
            }

            isPriceReadyToBeDisplayed = true
        } catch (ex: ApiServerException) {
            // Only a server error hides the button. Network and unknown failures leave the button
            // as it was but still mark the price as not ready.
            hideAddToCart()
            isPriceReadyToBeDisplayed = false
        } catch (ex: NetworkException) {
            isPriceReadyToBeDisplayed = false
        } catch (ex: UnknownException) {
            isPriceReadyToBeDisplayed = false
        }
    }

    /**
     * cartItemId decides between updating the existing cart line and making a new add.
     */
    fun onAddToCartClick(notes: String) {
        if (isProductForEditingFromCart) {
            editProductFromCart(notes)
        } else {
            addToCart(notes)
        }
    }

    /**
     * Notes are written into the shared request before sending. Non-subscription products are
     * added to the cart, and Success is posted after the repository call returns.
     */
    private fun addToCart(notes: String) = viewModelScope.launch {
        try {
            _addToCartViewState.value = AddToCartStateLoading
            menuItemApiRequest.notes = notes
            // The add-meals launch takes precedence over isSubscriptionProduct when both are true,
            // and it sends the request to the order together with the subscription user id.
            if(isLaunchedFromAddSubscriptionMeals) {
                menuItemApiRequest.subscriptionUserId = subscriptionUserId
                appRepository.addMealsToSubscriptionOrder(orderId, menuItemApiRequest)
            } else if (isSubscriptionProduct) {
                // Hands the request to the confirmation screen and returns before
                // AddToCartStateSuccess, so the last state posted on this path is Loading.
                startSubscriptionConfirmationScreen(menuItemId, menuItemApiRequest)
                return@launch
            } else {
                appRepository.addMenuItemToCart(menuItemApiRequest)
            }
            _addToCartViewState.value = AddToCartStateSuccess
        } catch (ex: ApiServerException) {
            _addToCartViewState.value = AddToCartStateServerError("${ex.message}")
        } catch (ex: NetworkException) {
            _addToCartViewState.value = AddToCartStateNetworkError
        } catch (ex: UnknownException) {
            _addToCartViewState.value = AddToCartStateUnknownError("${ex.message}")
        }
    }

    /**
     * Replaces the request's time slot on every call. The button shows only when the caller asks
     * for it and a price has already been fetched; otherwise it is hidden even when asked.
     */
    fun setMenuItemTimeSlot(
        capacityScheduleId: Int?,
        timeslotStart: String,
        timeslotEnd: String,
        shouldShowAddToCartButton: Boolean
    ) {
        menuItemApiRequest.timeSlot = MenuItemApiRequest.TimeSlot(capacityScheduleId, timeslotStart, timeslotEnd)
        if (shouldShowAddToCartButton && isPriceReadyToBeDisplayed) {
            showAddToCart()
        } else {
            hideAddToCart()
        }
    }

    /**
     * The created item's id must be copied into the request before the cart call, so that the cart
     * line refers to the new saved item rather than the product id set at load. The name also
     * stays in the shared request.
     */
    fun createCustomizedMenuItem(itemName: String) {
        viewModelScope.launch {
            try {
                _addToCartViewState.value = AddToCartStateLoading
                menuItemApiRequest.name = itemName
                val response = appRepository.createCustomizedMenuItem(menuItemApiRequest)
                menuItemApiRequest.id = response.menuItem.id
                appRepository.addMenuItemToCart(menuItemApiRequest)
                _addToCartViewState.value = AddToCartStateSuccess
            } catch (ex: ApiServerException) {
                _addToCartViewState.value = AddToCartStateServerError("${ex.message}")
            } catch (ex: NetworkException) {
                _addToCartViewState.value = AddToCartStateNetworkError
            } catch (ex: UnknownException) {
                _addToCartViewState.value = AddToCartStateUnknownError("${ex.message}")
            }
        }
    }

    /**
     * Updates the saved item under menuItemId, reloads the brands menu through
     * getBrandsMenu(true), then posts UpdateSavedItemsEvent on GlobalBus for its subscribers.
     * Success is posted only after all three steps; a caught failure in any step skips the rest.
     */
    fun editProductFromSavedItems() {
        viewModelScope.launch {
            try {
                _editProductFromSavedItemViewState.value = EditProductFromSavedItemStateLoading
                appRepository.updateCustomizedMenuItem(menuItemId, menuItemApiRequest)
                appRepository.getBrandsMenu(true)
                GlobalBus.post(UpdateSavedItemsEvent())

                _editProductFromSavedItemViewState.value = EditProductFromSavedItemStateSuccess
            } catch (ex: ApiServerException) {
                _editProductFromSavedItemViewState.value = EditProductFromSavedItemStateServerError("${ex.message}")
            } catch (ex: NetworkException) {
                _editProductFromSavedItemViewState.value = EditProductFromSavedItemStateNetworkError
            } catch (ex: UnknownException) {
                _editProductFromSavedItemViewState.value = EditProductFromSavedItemStateUnknownError("${ex.message}")
            }
        }
    }

    /**
     * Follows the same state flow as addToCart, but always updates the line for cartItemId,
     * whatever the launch flags say.
     */
    private fun editProductFromCart(notes: String) = viewModelScope.launch {
        try {
            _addToCartViewState.value = AddToCartStateLoading
            menuItemApiRequest.notes = notes
            appRepository.updateMenuItemFromCart(cartItemId, menuItemApiRequest)

            _addToCartViewState.value = AddToCartStateSuccess
        } catch (ex: ApiServerException) {
            _addToCartViewState.value = AddToCartStateServerError("${ex.message}")
        } catch (ex: NetworkException) {
            _addToCartViewState.value = AddToCartStateNetworkError
        } catch (ex: UnknownException) {
            _addToCartViewState.value = AddToCartStateUnknownError("${ex.message}")
        }
    }

    /**
     * The id comes from the product, not the menu item. Quantity is set only when the product has
     * a minimum. The size is suggestedProductSizeId for coupon launches when it is not -1;
     * otherwise it is the product's sizeId, or its first sizeId when sizeId is null.
     */
    private fun setProductRequestObject(
        product: ProductApiModel,
        menuItemIngredient: MenuItemIngredientApiResponse
    ) {
        menuItemApiRequest.id = product.id
        menuItemApiRequest.menuItemId = menuItemId
        menuItemApiRequest.notes = product.notes
        product.minimumQuantity?.let { menuItemApiRequest.quantity = it }
        Timber.e("product.sizeId=${product.sizeId}, suggestedProductSizeId=$suggestedProductSizeId")
        menuItemApiRequest.sizeId =
            if (isLaunchedFromCoupon && suggestedProductSizeId != -1) suggestedProductSizeId
            else product.sizeId ?: product.sizeIds?.first()

        // Defaults go into ingredientsHashMap keyed by ingredient id, using portion "full",
        // quantity 1 and extra false when a value is missing. An ingredient is stored when it is
        // absent from choiceIds or from optionIds, and the second pass writes the same values
        // under the same key. The request's ingredient list is rebuilt only on the next add or
        // remove.
        menuItemIngredient.ingredients?.forEach {
            if (menuItemIngredient.choiceIds?.contains(it.ingredientId!!)!!.not()) {
                ingredientsHashMap[it.ingredientId!!] = MenuItemApiRequest.Ingredient(
                    it.ingredientId!!,
                    it.portion ?: "full",
                    it.quantity ?: 1,
                    it.extra ?: false
                )
            }
        }

        menuItemIngredient.ingredients?.forEach {
            if (menuItemIngredient.optionIds?.contains(it.ingredientId!!)!!.not()) {
                ingredientsHashMap[it.ingredientId!!] = MenuItemApiRequest.Ingredient(
                    it.ingredientId!!,
                    it.portion ?: "full",
                    it.quantity ?: 1,
                    it.extra ?: false
                )
            }
        }
    }

    /**
     * Always re-prices. Only the first call after a multi-size section is built emits
     * SizeSelectedViewState. For a single-size product, setSize runs before that flag could be
     * set, so nothing is emitted.
     */
    internal fun setSize(sizeId: Int, showNotesField: Boolean) {
        menuItemApiRequest.sizeId = sizeId
        getPrice()
        if (isSizesSelectableForOnce) {
            _sizeViewState.value =
                SizeSelectedViewState(ingredientCategoriesRecyclerItems, showNotesField)
            isSizesSelectableForOnce = false
        }
    }

    /**
     * Quantity never drops below minimumQuantity. Example: with a minimum of 2 and a quantity of
     * 2, the call does nothing, not even a price refresh.
     */
    fun decreaseQuantity() {
        if (menuItemApiRequest.quantity > minimumQuantity) {
            menuItemApiRequest.quantity -= 1
            _quantityViewState.value = menuItemApiRequest.quantity
            getPrice()
        }
    }

    /**
     * No upper bound; every call re-prices.
     */
    fun increaseQuantity() {
        menuItemApiRequest.quantity += 1
        _quantityViewState.value = menuItemApiRequest.quantity
        getPrice()
    }

    /**
     * The entry preloaded under the ingredient id is removed first, so a default that is picked
     * again under a different hashMapId, such as a shared single-choice key, is not sent twice.
     * The state then sends the shared section list again, with the caller's
     * isHavingMinimumQuantity.
     */
    fun addMandatory(
        hashMapId: Int,
        ingredientId: Int,
        showNotesField: Boolean,
        portion: String = "full",
        quantity: Int = 1,
        isHavingMinimumQuantity: Boolean,
        extra: Boolean = false
    ) {
        ingredientsHashMap.remove(ingredientId)
        addOrUpdateIngredient(hashMapId, ingredientId, portion, quantity, extra)
        menuItemApiRequest.ingredients = ingredientsHashMap.values.toList()
        if (isAllIngredientDisplayed) getPrice()

        _mandatoryViewState.value = MandatorySelectedViewState(
            isHavingMinimumQuantity, ingredientCategoriesRecyclerItems, showNotesField
        )
    }

    /**
     * Removal is by hashMapId, so in a single-choice category it clears whichever item currently
     * holds the shared key.
     */
    fun removeMandatory(hashMapId: Int) {
        removeIngredient(hashMapId)
        menuItemApiRequest.ingredients = ingredientsHashMap.values.toList()
        getPrice()
    }

    fun showAddToCart() {
        Timber.e("Fired")
        _showOrHideAddToCartViewState.value = ShowAddToCartViewState
    }

    fun hideAddToCart() {
        Timber.e("Fired")
        _showOrHideAddToCartViewState.value = HideAddToCartViewState
    }

    /**
     * Writing under an existing hashMapId replaces that entry, which is how picking another item
     * in a single-choice category swaps the selection. Each call rebuilds the request's list and
     * re-prices.
     */
    fun addOrUpdateIngredient(
        hashMapId: Int,
        ingredientId: Int,
        portion: String = "full",
        quantity: Int = 1,
        extra: Boolean = false
    ) {
        ingredientsHashMap[hashMapId] =
            MenuItemApiRequest.Ingredient(ingredientId, portion, quantity, extra)
        menuItemApiRequest.ingredients = ingredientsHashMap.values.toList()
        getPrice()
    }

    fun removeIngredient(hashMapId: Int) {
        ingredientsHashMap.remove(hashMapId)
        // Removing a key that is not present changes nothing but still re-prices.
        menuItemApiRequest.ingredients = ingredientsHashMap.values.toList()
        getPrice()
    }

    /**
     * Within this class, the flag only gates the extra price refresh in addMandatory.
     */
    fun setIsAllIngredientsDisplayed() {
        isAllIngredientDisplayed = true
    }

    fun getIsAllIngredientsDisplayed() = isAllIngredientDisplayed

    /**
     * Returns null when there are no sizes, and for exactly one size, which is applied directly
     * through setSize. With several sizes it arms the one-time size state, lists sizes by
     * ascending id and preselects the product's sizeId only for customized products or cart edits.
     * Example: sizeIds 7 and 3 give items for 3, then 7. Every id must exist in sizes.
     */
    internal fun createSizesRecyclerViewItems(
        product: ProductApiModel,
        sizes: List<BrandsMenuApiResponse.Size>,
        showNotesField: Boolean
    ): RecyclerItem? {
        val sizeIds = product.sizeIds
        if (sizeIds.isNullOrEmpty()) return null
        if (sizeIds.size == 1) {
            setSize(sizeIds.first(), showNotesField)
            return null
        }
        isSizesSelectableForOnce = true
        val sectionTitleItem = SectionTitleItem("Sizes", false, false, true)
        val sizeItems = sizeIds.sorted().map {
            val size = sizes.find { s -> s.id == it }!!
            SizeItem(size.id!!, size.name!!, size.images?.original ?: "", showNotesField)
        }
        return SizesRecyclerViewItem(
            sectionTitleItem,
            sizeItems,
            if (product.customized!! || isProductForEditingFromCart) product.sizeId else null
        )
    }

    /**
     * Builds one section per category holding at least one choice id, ordered by category
     * position, with repeated categories collapsed by distinct. Example: choiceIds 5, 6 and 9,
     * where products 5 and 6 are in category 2 and product 9 is in category 7, give two sections.
     * Null choiceIds give null, which the caller turns into no sections.
     */
    internal fun createMandatoryChoiceCategoryRecyclerViewItems(
        allowCustom: Boolean,
        showNotesField: Boolean,
        response: MenuItemIngredientApiResponse,
        outOfStockProducts: List<Int>
    ): List<RecyclerItem>? = response.choiceIds
        ?.asSequence()
        ?.map { id -> response.products?.find { it.id == id }?.categoryId }
        ?.distinct()
        ?.mapNotNull { categoryId -> response.categories?.find { it.id == categoryId } }
        ?.sortedBy { it.position }
        ?.mapNotNull { category ->
            createIngredientRecyclerViewItem(
                category, response, allowCustom, true, true, showNotesField,
                response.recommendedChoiceIds, outOfStockProducts
            )
        }
        ?.toList()

    /**
     * Uses the same grouping as the choice builder but over optionIds, and its sections are built
     * as neither mandatory nor choice.
     */
    internal fun createOptionsRecyclerViewItems(
        allowCustom: Boolean,
        showNotesField: Boolean,
        response: MenuItemIngredientApiResponse,
        outOfStockProducts: List<Int>
    ): List<RecyclerItem>? = response.optionIds
        ?.asSequence()
        ?.map { id -> response.products?.find { it.id == id }?.categoryId }
        ?.distinct()
        ?.mapNotNull { categoryId -> response.categories?.find { it.id == categoryId } }
        ?.sortedBy { it.position }
        ?.mapNotNull { category ->
            createIngredientRecyclerViewItem(
                category, response, allowCustom, false, false, showNotesField,
                response.recommendedChoiceIds, outOfStockProducts
            )
        }
        ?.toList()

    /**
     * A missing minimum selection counts as 0, and a null maximum is passed through unchanged.
     */
    internal fun createIngredientRecyclerViewItem(
        category: MenuItemIngredientApiResponse.Category,
        response: MenuItemIngredientApiResponse,
        allowCustom: Boolean,
        isMandatory: Boolean,
        isChoice: Boolean,
        showNotesField: Boolean,
        recommendedChoiceIds: List<Int>,
        outOfStockProducts: List<Int>
    ): RecyclerItem {
        val sectionTitleItem = createSectionTitle(category, isMandatory)
        val ingredientItems = createIngredientsItems(
            response,
            category,
            outOfStockProducts,
            allowCustom,
            isMandatory,
            isChoice,
            showNotesField,
            category.minimumSelectionQuantity ?: 0,
            category.maximumSelectionQuantity
        )
        return createRecyclerViewItem(
            sectionTitleItem,
            category.notes,
            ingredientItems,
            category.minimumSelectionQuantity ?: 0,
            category.maximumSelectionQuantity,
            category.allowMultiple!!,
            isMandatory,
            recommendedChoiceIds
        )
    }

    /**
     * Keeps the category's products whose id is in the relevant id list, ordered by position. A
     * product counts as selected when the ingredients response already lists it, and its portion
     * and extra come from that entry.
     */
    internal fun createIngredientsItems(
        response: MenuItemIngredientApiResponse,
        category: MenuItemIngredientApiResponse.Category,
        outOfStockProducts: List<Int>,
        allowCustom: Boolean,
        isMandatory: Boolean,
        isChoice: Boolean,
        showNotesField: Boolean,
        minimumSelectionQuantity: Int,
        maximumSelectionQuantity: Int?
    ): List<RecyclerItem>? {
        val ids = if (isChoice) response.choiceIds else response.optionIds
        // Items of a single-choice category share one map key, so selecting one replaces the other
        val singleChoiceHashMapId = generateRandomInt()
        return response.products
            ?.filter { it.categoryId == category.id && ids!!.contains(it.id!!) }
            ?.sortedBy { it.position }
            ?.map { product ->
                val ingredient = response.ingredients?.find { it.ingredientId == product.id }
                // Multi-select categories key each item by its own product id.
                createIngredientItem(
                    if (category.allowMultiple!!) product.id!! else singleChoiceHashMapId,
                    allowCustom,
                    category.allowMultiple ?: false,
                    category.allowQuantity ?: false,
                    category.allowPortions ?: false,
                    category.allowExtra ?: false,
                    showNotesField,
                    product,
                    category.name!!,
                    minimumSelectionQuantity,
                    maximumSelectionQuantity,
                    outOfStockProducts,
                    isMandatory,
                    ingredient != null,
                    ingredient?.portion ?: "full",
                    ingredient?.extra ?: false,
                    response.recommendedChoiceIds.contains(product.id)
                )
            }
    }

    internal fun createSectionTitle(
        category: MenuItemIngredientApiResponse.Category,
        isMandatory: Boolean
    ): SectionTitleItem = SectionTitleItem(
        category.name!!,
        category.allowPortions ?: false,
        category.allowExtra ?: false,
        isMandatory
    )

    /**
     * allowCustom picks the item type. The grid variant carries the image, the dietary fit,
     * orderable (true when unset), portion and extra. The list variant carries the quantity,
     * mandatory and chef-recommended flags and the product's minimum quantity, which defaults to
     * 1. Both mark the item out of stock when its id is in outOfStockProducts.
     */
    internal fun createIngredientItem(
        hashMapId: Int,
        allowCustom: Boolean,
        allowMulti: Boolean,
        allowQuantity: Boolean,
        allowPortions: Boolean,
        allowExtra: Boolean,
        showNotesField: Boolean,
        product: MenuItemIngredientApiResponse.Product,
        categoryName: String,
        minimumSelectionQuantity: Int,
        maximumSelectionQuantity: Int?,
        outOfStockProducts: List<Int>,
        isMandatory: Boolean = false,
        isSelected: Boolean = false,
        selectedPortion: String = "full",
        extra: Boolean = false,
        isChefRecommendedItem: Boolean
    ): RecyclerItem {
        return if (allowCustom) {
            GridIngredientItem(
                product.id!!,
                hashMapId,
                product.name!!,
                categoryName,
                product.images?.original ?: "",
                allowMulti,
                allowPortions,
                allowExtra,
                fitDietaryProfile(product),
                outOfStockProducts.contains(product.id),
                product.orderable ?: true,
                showNotesField,
                minimumSelectionQuantity,
                maximumSelectionQuantity,
                portion = selectedPortion,
                extra = extra,
                isSelected = isSelected
            )
        } else {
            IngredientItem(
                product.id!!,
                hashMapId,
                product.name!!,
                categoryName,
                allowMulti,
                allowQuantity,
                isMandatory,
                showNotesField,
                isChefRecommendedItem,
                outOfStockProducts.contains(product.id),
                product.minimumQuantity ?: 1,
                minimumSelectionQuantity,
                maximumSelectionQuantity,
                isSelected = isSelected
            )
        }
    }

    /**
     * The section type follows the first item: grid items give a grid section, and anything else,
     * including an empty or null list, gives a list section. hasNoTimeSlots reads
     * menuItemTimeSlots as it stands when sections are built, which is after the slot fetch and
     * any single-slot clearing.
     */
    internal fun createRecyclerViewItem(
        titleItem: SectionTitleItem,
        notes: String?,
        items: List<RecyclerItem>?,
        minimumSelectionQuantity: Int,
        maximumSelectionQuantity: Int?,
        allowMulti: Boolean,
        isMandatory: Boolean,
        recommendedChoiceIds: List<Int>
    ): RecyclerItem {
        val hasNoTimeSlots = menuItemTimeSlots.isEmpty()
        return if (items?.firstOrNull() is GridIngredientItem) {
            GridIngredientsRecyclerViewItem(
                titleItem,
                notes,
                items as List<GridIngredientItem>,
                minimumSelectionQuantity,
                maximumSelectionQuantity,
                allowMulti,
                isMandatory
            )
        } else {
            IngredientsRecyclerViewItem(
                titleItem,
                notes,
                items as List<IngredientItem>,
                minimumSelectionQuantity,
                maximumSelectionQuantity,
                allowMulti,
                isMandatory,
                hasNoTimeSlots,
                isSubscription = isSubscriptionProduct,
                recommendedChoiceIds = recommendedChoiceIds
            )
        }
    }

    /**
     * Builds one BarrelPickerData per date, whose entries start with a placeholder, so entry n+1
     * is slot.times[n]. Example: times A and B give the entries placeholder, A, B. The suggested
     * indices passed on are positions in slot.times.
     */
    private fun createTimeSlotsItem(
        menuItemTimeSlots: List<MenuItemTimeSlotsApiResponseItem>,
        timeSlotSuggestedDateIndex: Int,
        timeSlotSuggestedTimeIndex: Int
    ): RecyclerItem {
        val pickerData = menuItemTimeSlots.map { slot ->
            val times = arrayListOf("Select Delivery Time")
            slot.times.forEach { times.add(it.name) }
            BarrelPickerData(slot.date.name, times.toTypedArray())
        }
        return DeliveryTimeSlotsItem(
            "SELECT DELIVERY TIME",
            pickerData,
            menuItemTimeSlots,
            false,
            timeSlotSuggestedDateIndex,
            timeSlotSuggestedTimeIndex
        )
    }

    /**
     * Returns values from 100000 up to, but not including, 1000000000.
     */
    private fun generateRandomInt() = Random.nextInt(100000, 1000000000)

    // A product fits when it matches every dietary preference the user has turned on
    private fun fitDietaryProfile(product: MenuItemIngredientApiResponse.Product): Boolean {
        // Products with shouldShowDietaryTags switched off fit whatever the preferences. Each
        // preference that is off passes, and each one that is on needs the product's matching
        // flag. Example: a user who prefers vegan and keto, with a vegan product whose isKeto is
        // false, gets no fit.
        if (!product.shouldShowDietaryTags.getOrTrue()) return true
        val fitsDairyFree = !preferencesHelper.preferDairyFree ||
            (product.isDairyFree.getOrFalse() && preferencesHelper.preferDairyFree)
        val fitsGlutenFree = !preferencesHelper.preferGlutenFree ||
            (product.isGlutenFree.getOrFalse() && preferencesHelper.preferGlutenFree)
        val fitsKeto = !preferencesHelper.preferKeto ||
            (product.isKeto.getOrFalse() && preferencesHelper.preferKeto)
        val fitsVegan = !preferencesHelper.preferVegan ||
            (product.isVegan.getOrFalse() && preferencesHelper.preferVegan)
        val fitsVegetarian = !preferencesHelper.preferVegetarian ||
            (product.isVegetarian.getOrFalse() && preferencesHelper.preferVegetarian)
        return fitsDairyFree && fitsGlutenFree && fitsKeto && fitsVegan && fitsVegetarian
    }

    fun startCartScreen() {
        screenNavigator.goToScreen(CartMainScreen)
    }

    fun startCouponDetailsProductsListScreen() {
        screenNavigator.goToScreen(CouponDetailsProductsListScreen(mainCouponId, true))
    }

    fun startCouponDetailsConfirmationScreen() {
        screenNavigator.goToScreen(CouponDetailsConfirmationScreen(mainCouponId))
    }

    fun startNutritionScreen() {
        screenNavigator.goToScreen(NutritionScreen(menuItemId))
    }

    fun startOrderSummaryScreen() {
        screenNavigator.goToScreen(OrderSummaryScreen(orderId))
    }

    fun startSubscriptionsScreen() {
        screenNavigator.goToScreen(SubscriptionsScreen)
    }

    /**
     * Hands over the live request instance, not a copy.
     */
    fun startSubscriptionConfirmationScreen(productId: Int, menuItemApiRequest: MenuItemApiRequest) {
        screenNavigator.goToScreen(SubscriptionConfirmationScreen(productId, menuItemApiRequest))
    }

    /**
     * Returns the time only when there is exactly one date holding exactly one time; otherwise it
     * returns null, including for an empty list.
     */
    private fun retrieveIfSingleSlot(): MenuItemTimeSlotsApiResponseItem.Time? {
        if (menuItemTimeSlots.size == 1 && menuItemTimeSlots.getOrNull(0)?.times?.size == 1) {
            return menuItemTimeSlots.getOrNull(0)?.times?.getOrNull(0)
        }
        return null
    }

}
