/*
 * Drives the coupon details screen: at construction it loads the coupon whose id was injected,
 * caches it and publishes it, then handles adding the whole coupon or its first suggested product
 * to the cart. Each action runs in viewModelScope and reports progress through its own LiveData of
 * view states, with network failures kept apart from other failures. Navigation goes through
 * ScreenNavigator. Anything that reads the cached coupon works only after the initial load has
 * succeeded.
 */
package com.zalrozo.locale.feature.coupon_details.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.CartMainScreen
import com.zalrozo.locale.core.navigation.CouponDetailsProductsListScreen
import com.zalrozo.locale.core.navigation.ProductCustomizationFromCouponWithMandatoryChoiceScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.remote.api.models.CouponApiResponse
import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.core.ui.base.ext.getTimeFormatted
import com.zalrozo.locale.feature.coupon_details.AddCouponToCartStateLoading
import com.zalrozo.locale.feature.coupon_details.AddCouponToCartStateNetworkError
import com.zalrozo.locale.feature.coupon_details.AddCouponToCartStateSuccess
import com.zalrozo.locale.feature.coupon_details.AddCouponToCartStateUnknownError
import com.zalrozo.locale.feature.coupon_details.AddCouponToCartViewState
import com.zalrozo.locale.feature.coupon_details.AddProductToCartStateLoading
import com.zalrozo.locale.feature.coupon_details.AddProductToCartStateNetworkError
import com.zalrozo.locale.feature.coupon_details.AddProductToCartStateServerError
import com.zalrozo.locale.feature.coupon_details.AddProductToCartStateSuccess
import com.zalrozo.locale.feature.coupon_details.AddProductToCartViewState
import com.zalrozo.locale.feature.coupon_details.di.CouponIdQualifier
import javax.inject.Inject
import kotlinx.coroutines.launch

@ScreenScope
class CouponDetailsViewModel @Inject constructor(
    @CouponIdQualifier private val couponId: Int,
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator
) : BaseViewModel() {

    /**
     * Set only by getCurrentCouponDetails after a successful load. Until then, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentCoupon: CouponApiResponse

    private val _couponsViewState = MutableLiveData<CouponApiResponse>()
    val couponsViewStateUpdates: LiveData<CouponApiResponse> = _couponsViewState

    private val _addCouponToCartViewState = MutableLiveData<AddCouponToCartViewState>()
    val addCouponToCartViewStateUpdates: LiveData<AddCouponToCartViewState> =
        _addCouponToCartViewState

    private val _addProductToCartViewState = MutableLiveData<AddProductToCartViewState>()
    val addProductToCartStateUpdates: LiveData<AddProductToCartViewState> =
        _addProductToCartViewState

    /**
     * Throws if called before the coupon has loaded, so callers should wait for
     * couponsViewStateUpdates to emit.
     */
    fun getCurrentCoupon() = currentCoupon

    fun goToCouponDetailsProductsList() {
        screenNavigator.goToScreen(CouponDetailsProductsListScreen(couponId))
    }

    fun startCartScreen() {
        screenNavigator.goToScreen(CartMainScreen)
    }

    /**
     * Posts Loading before the suspending call. viewModelScope runs on the main dispatcher, so
     * assigning .value directly is allowed here.
     */
    fun addCouponToCart() = viewModelScope.launch {
        runCatching {
            _addCouponToCartViewState.value = AddCouponToCartStateLoading
            appRepository.addCouponToCart(couponId)
        }.onSuccess {
            _addCouponToCartViewState.value = AddCouponToCartStateSuccess
        }.onFailure {
            if (it is ApiServerException) _addProductToCartViewState.value =
                AddProductToCartStateServerError(getErrorMessage(it))
            // Only NetworkException gets its own state. Every other failure, ApiServerException
            // included, ends as UnknownError carrying the message text, which is "null" when the
            // exception has no message.
            _addCouponToCartViewState.value = if (it is NetworkException) {
                AddCouponToCartStateNetworkError
            } else {
                AddCouponToCartStateUnknownError(it.message.toString())
            }
        }
    }

    /**
     * Posts the state that the block returns, so a mandatory-choice item leaves the state at
     * Loading while the user moves to the customization screen.
     */
    fun addOnlyProductInSuggestedProductsToCart() = viewModelScope.launch {
        runCatching {
            _addProductToCartViewState.value = AddProductToCartStateLoading
            val brandsMenuResponse = appRepository.getBrandsMenu()
            // Matches on the productId of the first suggested product. An empty suggested list
            // makes first() throw, and onFailure reports that as a server error.
            val menuItemResponse =
                brandsMenuResponse.menuItems.find { it.productId == currentCoupon.suggestedProducts?.first()?.productId }
            // Both id and categoryId must equal those of the matched menu item, so a product whose
            // id matches but sits in another category is not picked.
            val product =
                brandsMenuResponse.products.find { it.id == menuItemResponse?.productId && it.categoryId == menuItemResponse?.categoryId }

            if (menuItemResponse?.id == null || product == null) {
                throw IllegalStateException("Menu item id or product is null for brand menu $brandsMenuResponse")
            } else {
                val itemIngredients =
                    appRepository.getMenuItemIngredients(menuItemId = menuItemResponse.id!!)
                // Prefers the single sizeId, then falls back to the first entry of sizeIds. If
                // neither exists, the attempt fails with a server error state.
                val productSizeId = product.sizeId
                    ?: product.sizeIds?.firstOrNull()
                    ?: throw IllegalStateException("No size id found for product $product")
                val menuItemRequest = MenuItemApiRequest(
                    id = product.id,
                    menuItemId = menuItemResponse.id!!,
                    name = product.name,
                    sizeId = productSizeId,
                    ingredients = itemIngredients.ingredients?.mapNotNull { menuItemIngredient ->
                        menuItemIngredient.ingredientId?.let { id ->
                            MenuItemApiRequest.Ingredient(
                                ingredientId = id,
                                portion = menuItemIngredient.portion ?: "full",
                                quantity = menuItemIngredient.quantity ?: 1,
                                extra = menuItemIngredient.extra ?: false
                            )
                        }
                    } ?: emptyList(),
                    quantity = 1,
                )

                // A menu item with mandatory choice categories can't be added as is, so the user
                // is sent to the customization screen.
                if (itemIngredients.mandatoryChoiceCategoryIds.isNullOrEmpty().not()) {
                    startProductCustomizationFromCouponWithMandatoryChoiceScreen(
                        menuItemResponse.id!!
                    )
                    AddProductToCartStateLoading
                } else {
                    appRepository.addMenuItemToCart(menuItemRequest)
                    AddProductToCartStateSuccess
                }
            }
        }.onSuccess {
            _addProductToCartViewState.value = it
        }.onFailure {
            // Every failure other than NetworkException, including the IllegalStateExceptions
            // thrown above, becomes ServerError with the exception message.
            _addProductToCartViewState.value = if (it is NetworkException) {
                AddProductToCartStateNetworkError
            } else {
                AddProductToCartStateServerError(it.message.toString())
            }
        }
    }

    private fun getErrorMessage(apiServerException: ApiServerException): String {
        // Reads currentCoupon only once the coupon details have loaded.
        return if (::currentCoupon.isInitialized && currentCoupon.isTimeBasedCouponAndExpired()) {
            "This coupon may only be used from " +
                    (currentCoupon.availableStartTime?.getTimeFormatted() ?: "") +
                    " to " +
                    (currentCoupon.availableEndTime?.getTimeFormatted() ?: "") + "."
        } else {
            // For a coupon that is not time-based and expired, the server's own message is shown
            // unchanged.
            apiServerException.message.toString()
        }
    }

    /**
     * A failed request and a missing coupon id are both ignored silently. In either case nothing
     * is posted and currentCoupon stays uninitialized.
     */
    private fun getCurrentCouponDetails() {
        viewModelScope.launch {
            // Calls getCoupons with false, then picks the coupon whose id equals the injected
            // couponId.
            runCatching { appRepository.getCoupons(false) }.getOrNull()?.find { it.id == couponId }?.also {
                currentCoupon = it
                _couponsViewState.value = it
            }
        }
    }

    private fun startProductCustomizationFromCouponWithMandatoryChoiceScreen(
        menuItemId: Int
    ) {
        // Needs the coupon to be loaded, which holds whenever this is reached from
        // addOnlyProductInSuggestedProductsToCart, because that method reads currentCoupon first.
        val coupon = getCurrentCoupon()
        // A missing coupon name or image URL is passed as an empty string.
        screenNavigator.goToScreen(
            ProductCustomizationFromCouponWithMandatoryChoiceScreen(
                menuItemId = menuItemId,
                couponId = couponId,
                currentCouponName = coupon.name.orEmpty(),
                currentCouponImgUrl = coupon.images?.original.orEmpty()
            )
        )
    }


    /**
     * The load starts as soon as the view model is created, so the screen gets coupon data without
     * having to request it.
     */
    init {
        getCurrentCouponDetails()
    }
}
