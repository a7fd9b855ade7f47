/*
 * Loads the products a coupon suggests and publishes them as a view state that starts as loading
 * and ends as success or one of three error states. Creating the instance starts the load, which
 * reads coupons, the brand menu and the cart from the repository. For a coupon with sub-coupons,
 * it matches cart products against each sub-coupon to find the first one not yet used. When every
 * sub-coupon is already in the cart, it opens the cart screen instead. Each built product item
 * carries a click callback that opens product customization with the coupon context.
 */
package com.zalrozo.locale.feature_coupon_details.products.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.CartMainScreen
import com.zalrozo.locale.core.navigation.ProductCustomizationFromCouponBoxScreen
import com.zalrozo.locale.core.navigation.ProductCustomizationFromSuggestedProductsScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.remote.api.models.CartApiModel
import com.zalrozo.locale.core.remote.api.models.CouponApiResponse
import com.zalrozo.locale.core.remote.api.models.ProductApiModel
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.core.ui.base.getAvailability
import com.zalrozo.locale.feature.main.brands.details.products.list.ProductItem
import com.zalrozo.locale.feature_coupon_details.products.CouponSuggestedProductsStateLoading
import com.zalrozo.locale.feature_coupon_details.products.CouponSuggestedProductsStateNetworkError
import com.zalrozo.locale.feature_coupon_details.products.CouponSuggestedProductsStateServerError
import com.zalrozo.locale.feature_coupon_details.products.CouponSuggestedProductsStateSuccess
import com.zalrozo.locale.feature_coupon_details.products.CouponSuggestedProductsStateUnknownError
import com.zalrozo.locale.feature_coupon_details.products.CouponSuggestedProductsViewState
import com.zalrozo.locale.feature_coupon_details.products.di.CouponIdQualifier
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class CouponDetailsProductsListViewModel @Inject constructor(
    @CouponIdQualifier private val couponId: Int,
    private val preferencesHelper: PreferencesHelper,
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator,
) : BaseViewModel() {

    /**
     * Starts in the loading state, so an observer that subscribes before the coroutine finishes
     * sees loading rather than no value.
     */
    private val _couponSuggestedProductsViewState = MutableLiveData<CouponSuggestedProductsViewState>(CouponSuggestedProductsStateLoading)
    val couponSuggestedProductsViewStateUpdates: LiveData<CouponSuggestedProductsViewState> = _couponSuggestedProductsViewState

    /**
     * Loading runs once per instance, at construction; nothing else in this class calls it again.
     */
    init {
        getCouponProducts()
    }

    /**
     * Runs in viewModelScope, so the work is cancelled when the view model is cleared. Only
     * ApiServerException, NetworkException and UnknownException become error states; any other
     * exception is not caught here.
     */
    private fun getCouponProducts() {
        viewModelScope.launch {
            try {
                val coupons = appRepository.getCoupons()
                // Precondition: couponId must match a coupon in the list, or the non-null
                // assertion throws.
                val couponBox = coupons.find { it.id == couponId }!!
                val brandMenuAndProducts = appRepository.getBrandsMenu()
                val cartInfo = appRepository.getCartApiResponse()
                // Null when there is no cart response; it later becomes an empty string passed as
                // cartLaterDate to availability.
                val cartDateTime = cartInfo?.datetime

                // The coupon must have a non-null sub-coupon list; an empty list selects the plain
                // suggested-products branch below.
                val subCoupons = couponBox.subcoupons!!

                if (subCoupons.isNotEmpty()) {
                    // Null cart products are dropped, and a missing cart counts as an empty cart,
                    // so every sub-coupon is then unused.
                    val subCouponsAvailable = getUnusedSubCoupons(subCoupons, appRepository.getCartApiResponse()?.products?.filterNotNull() ?: emptyList())

                    // Every sub-coupon is already matched by cart contents, so there is nothing
                    // left to choose and the user goes to the cart.
                    if (subCouponsAvailable.isEmpty()) {
                        startCartScreen()
                        return@launch
                    } else {
                        // Sub-coupons are filled in list order, so the first unused one is the
                        // current step.
                        val currentSubCoupon = subCouponsAvailable.first()

                        // True when only one sub-coupon is still open; the customization screen
                        // receives this flag.
                        val isLastProductInCouponBox = subCouponsAvailable.size == 1
                        val subCouponsTotalCount = subCoupons.size
                        // The current step is one past the number already used. Example: 3
                        // sub-coupons with 2 unused gives 3 - 2 + 1 = 2, shown as "2/3".
                        val subCouponsCurrentCount = subCoupons.size - subCouponsAvailable.size + 1

                        val subCouponsCurrentCountAndTotalCountString = "$subCouponsCurrentCount/$subCouponsTotalCount"
                        // The title falls back from modalTitle to name, then to an empty string.
                        val currentCouponName = couponBox.modalTitle ?: couponBox.name ?: ""

                        // mapNotNull drops each suggested product that has no menu item with the
                        // same productId, so the list may be shorter than the suggestions.
                        val productItems = currentSubCoupon.suggestedProducts?.mapNotNull { suggestedProduct ->
                            val product = brandMenuAndProducts.products.firstOrNull { it.id == suggestedProduct.productId }
                            // When several menu items share the product id, only the first is
                            // used.
                            val menuItem = brandMenuAndProducts.menuItems.firstOrNull { it.productId == suggestedProduct.productId }
                            menuItem?.let {
                                // A matching menu item requires the product to exist in the menu
                                // products too, or product!! throws.
                                createProductItem(
                                    menuItemId = it.id,
                                    categoryIndex = -1,
                                    categorySlug = "",
                                    product = product!!,
                                    cartLaterDate = cartDateTime ?: "",
                                    isOutOfStock = false,
                                    onItemClick = {
                                        startProductCustomizationScreenFromCouponBox(
                                            menuItemId = it.id,
                                            couponId = couponBox.id!!,
                                            isLastProductInCouponBox = isLastProductInCouponBox,
                                            currentSubCouponCount = subCouponsCurrentCount,
                                            totalSubCouponCount = subCouponsTotalCount,
                                            currentCouponName = currentCouponName,
                                            currentCouponImgUrl = currentSubCoupon.images?.original ?: "",
                                            suggestedProductSizeId = suggestedProduct.sizeId!!
                                        )
                                    },
                                )
                            }
                        }
                        // The sub-coupon variant also fills currentCouponsText with the step
                        // counter. A null suggestion list gives an empty product list.
                        _couponSuggestedProductsViewState.value = CouponSuggestedProductsStateSuccess(
                            couponName = currentCouponName,
                            productsItemsList = productItems ?: emptyList(),
                            currentCouponsText = subCouponsCurrentCountAndTotalCountString,
                        )
                    }
                } else {
                    // Same title fallback as the sub-coupon branch; this branch shows the coupon's
                    // own suggestions with no step counter.
                    val currentCouponName = couponBox.modalTitle ?: couponBox.name ?: ""

                    // As above, suggestions without a matching menu item are skipped.
                    val productItems = couponBox.suggestedProducts?.mapNotNull { suggestedProduct ->
                        val product = brandMenuAndProducts.products.firstOrNull { it.id == suggestedProduct.productId }
                        val menuItem = brandMenuAndProducts.menuItems.firstOrNull { it.productId == suggestedProduct.productId }
                        menuItem?.let {
                            // Logs at error level for every built item, though no error has
                            // occurred.
                            Timber.e("menuItemId: ${it.id}, suggestedProduct.sizeId: ${suggestedProduct.sizeId}")
                            // Unlike the sub-coupon branch, the size id may stay null here; the
                            // navigation method maps null to -1.
                            createProductItem(
                                menuItemId = it.id,
                                categoryIndex = -1,
                                categorySlug = "",
                                product = product!!,
                                cartLaterDate = cartDateTime ?: "",
                                isOutOfStock = false,
                                onItemClick = {
                                    startProductCustomizationScreenFromSuggestedProducts(
                                        menuItemId = it.id,
                                        currentCouponName = currentCouponName,
                                        currentCouponImgUrl = couponBox.images?.original ?: "",
                                        suggestedProductSizeId = suggestedProduct.sizeId
                                    )
                                },
                            )
                        }
                    }
                    // currentCouponsText is not passed, so the success state's own default for it
                    // applies.
                    _couponSuggestedProductsViewState.value = CouponSuggestedProductsStateSuccess(
                        couponName = currentCouponName,
                        productsItemsList = productItems ?: emptyList(),
                    )
                }
            } catch (ex: ApiServerException) {
                // A null exception message turns into the string "null" through toString().
                _couponSuggestedProductsViewState.value = CouponSuggestedProductsStateServerError(errorMessage = ex.message.toString())
            } catch (ex: NetworkException) {
                // Network failures carry no message into the state.
                _couponSuggestedProductsViewState.value = CouponSuggestedProductsStateNetworkError
            } catch (ex: UnknownException) {
                // A null message also becomes the string "null" here.
                _couponSuggestedProductsViewState.value = CouponSuggestedProductsStateUnknownError(errorMessage = ex.message.toString())
            }
        }
    }

    /**
     * Finds the sub-coupons that the cart does not cover yet. Each cart unit can satisfy at most
     * one sub-coupon, and sub-coupons are checked in list order. Example: the cart holds product
     * 5, size "L", quantity 1, and two sub-coupons both suggest 5/"L". The first consumes that
     * unit and the second is returned as unused.
     */
    private fun getUnusedSubCoupons(subCoupons: List<CouponApiResponse>, cartProducts: List<CartApiModel.Product>): List<CouponApiResponse> {
        val unusedSubCoupons = mutableListOf<CouponApiResponse>()

        // Parallel lists: the same index in both describes one cart unit, so they must be changed
        // together.
        val cartProductIds = mutableListOf<Int>()
        val cartProductSizes = mutableListOf<String>()

        // Quantity is expanded into repeated entries, so a quantity of 2 lets two sub-coupons use
        // the same product. Null id, size or quantity makes the non-null assertions throw.
        cartProducts.forEach { cartProduct ->
            repeat(cartProduct.quantity!!) {
                cartProductIds.add(cartProduct.baseProductId!!)
                cartProductSizes.add(cartProduct.size!!)
            }
        }

        // Each sub-coupon is covered by its first suggestion that matches a remaining cart unit on
        // both product id and size.
        subCoupons.forEach { subCoupon ->
            val subCouponAvailable = subCoupon.suggestedProducts?.firstOrNull { suggestItem ->
                val index = cartProductIds.indices.firstOrNull { cartProductIds[it] == suggestItem.productId && cartProductSizes[it] == suggestItem.size } ?: -1
                // An index of -1 means no remaining unit matches; otherwise the found entry
                // already has the same size, so the predicate holds.
                if (index != -1) {
                    // Indexes are aligned
                    val cartProductSize = cartProductSizes[index]
                    suggestItem.size == cartProductSize
                } else {
                    false
                }
            }
            if (subCouponAvailable != null) {
                // If the subCoupon is used, remove the matching product from the cart product lists
                val index = cartProductIds.indices.first { cartProductIds[it] == subCouponAvailable.productId && cartProductSizes[it] == subCouponAvailable.size }
                // Removing the matched unit from both lists keeps them aligned and stops later
                // sub-coupons from reusing it.
                cartProductIds.removeAt(index)
                cartProductSizes.removeAt(index)
            } else {
                unusedSubCoupons.add(subCoupon)
            }
        }

        return unusedSubCoupons
    }

    /**
     * Opens customization for a coupon without sub-coupons.
     */
    internal fun startProductCustomizationScreenFromSuggestedProducts(
        menuItemId: Int,
        currentCouponName: String,
        currentCouponImgUrl: String,
        suggestedProductSizeId: Int?,
    ) {
        // A null size id is sent to the screen as -1.
        screenNavigator.goToScreen(ProductCustomizationFromSuggestedProductsScreen(
            menuItemId,
            currentCouponName,
            currentCouponImgUrl,
            suggestedProductSizeId ?: -1,
        ))
    }

    /**
     * Opens customization for a sub-coupon step, passing the counter and the last-step flag so
     * that screen can follow the same coupon flow.
     */
    internal fun startProductCustomizationScreenFromCouponBox(
        menuItemId: Int,
        couponId:Int,
        isLastProductInCouponBox: Boolean,
        currentSubCouponCount: Int,
        totalSubCouponCount: Int,
        currentCouponName: String,
        currentCouponImgUrl: String,
        suggestedProductSizeId: Int,
    ) {
        screenNavigator.goToScreen(ProductCustomizationFromCouponBoxScreen(
            menuItemId,
            couponId,
            isLastProductInCouponBox,
            currentSubCouponCount,
            totalSubCouponCount,
            currentCouponName,
            currentCouponImgUrl,
            suggestedProductSizeId,
        ))
    }

    /**
     * Builds a list item from a menu product. The user's dietary preferences are read from
     * preferences each time an item is built. Null text fields become empty strings, and null
     * booleans for orderable and nutrition rows become false.
     */
    fun createProductItem(
        menuItemId: Int,
        categoryIndex: Int,
        categorySlug: String,
        product: ProductApiModel,
        cartLaterDate: String,
        isOutOfStock: Boolean = false,
        onItemClick: (() -> Unit)? = null
    ) : ProductItem {
        // The product id must be non-null. The availability date prefers the delivery info's
        // original-product value and otherwise is computed from the cart date.
        return ProductItem(
            productId = product.id!!,
            menuItemId = menuItemId,
            categoryIndex = categoryIndex,
            categorySlug = categorySlug,
            name = product.name ?: "",
            description = product.description ?: "",
            imageUrl = product.images?.menu ?: "",
            isNew = product.newItem,
            isOrderable = product.orderable ?: false,
            productAvailabilityDate = product.deliveryInfo?.originalProduct ?: product.getAvailability(cartLaterDate),
            customBannerText = product.customBanner ?: "",

            showNutritionRows = product.showNutritionRows ?: false,

            showDietaryTags = product.showDietaryTags,
            isProductDairyFree = product.isDairyFree,
            isProductGlutenFree = product.isGlutenFree,
            isProductKeto = product.isKeto,
            isProductVegan = product.isVegan,
            isProductVegetarian = product.isVegetarian,

            isUserPreferDairyFree = preferencesHelper.preferDairyFree,
            isUserPreferGlutenFree = preferencesHelper.preferGlutenFree,
            isUserPreferKeto = preferencesHelper.preferKeto,
            isUserPreferVegetarian = preferencesHelper.preferVegetarian,
            isUserPreferVegan = preferencesHelper.preferVegan,

            outOfStock = isOutOfStock,
            onItemClick = onItemClick,
        )
    }

    /**
     * Called from the load when every sub-coupon is already matched by the cart.
     */
    fun startCartScreen() {
        screenNavigator.goToScreen(CartMainScreen)
    }
}
