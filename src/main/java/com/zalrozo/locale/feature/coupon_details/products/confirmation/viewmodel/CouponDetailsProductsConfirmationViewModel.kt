/*
 * Loads the brands menu, the cart and the coupon list from the repository, matches the injected
 * coupon's subcoupons against the cart's products, and publishes the outcome as a confirmation
 * view state through LiveData. Construction starts the first load, and getConfirmation can be
 * called again to retry. The matching step yields one product item for each subcoupon whose
 * suggested products include something in the cart. The view can also move on to the cart screen.
 */
package com.zalrozo.locale.feature.coupon_details.products.confirmation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.CartMainScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.remote.api.models.BrandsMenuApiResponse
import com.zalrozo.locale.core.remote.api.models.CartApiModel
import com.zalrozo.locale.core.remote.api.models.CouponApiResponse
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.core.ui.base.ext.toDhsPriceWithMinus
import com.zalrozo.locale.feature.coupon_details.products.confirmation.ConfirmationStateLoading
import com.zalrozo.locale.feature.coupon_details.products.confirmation.ConfirmationStateNetworkError
import com.zalrozo.locale.feature.coupon_details.products.confirmation.ConfirmationStateServerError
import com.zalrozo.locale.feature.coupon_details.products.confirmation.ConfirmationStateSuccess
import com.zalrozo.locale.feature.coupon_details.products.confirmation.ConfirmationStateUnknownError
import com.zalrozo.locale.feature.coupon_details.products.confirmation.ConfirmationViewState
import com.zalrozo.locale.feature.coupon_details.products.confirmation.di.CouponIdQualifier
import com.zalrozo.locale.feature.coupon_details.products.confirmation.list.CouponProductItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class CouponDetailsProductsConfirmationViewModel @Inject constructor(
    @CouponIdQualifier private val couponId: Int,
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator
) : BaseViewModel() {

    /**
     * Starts in the loading state so observers have a value before the first load finishes.
     */
    private val _cartViewState = MutableLiveData<ConfirmationViewState>(ConfirmationStateLoading)
    val cartViewStateUpdates: LiveData<ConfirmationViewState> = _cartViewState

    init {
        getConfirmation()
    }

    fun getConfirmation(): Job {
        // Set before launching so a retry shows loading at once. Each call launches its own job,
        // and the last job to finish sets the final state.
        _cartViewState.value = ConfirmationStateLoading

        return viewModelScope.launch {
            try {
                val brandsMenuApiResponse = appRepository.getBrandsMenu()
                val cartApi = appRepository.getCartApiResponse()
                val coupons = appRepository.getCoupons(false)
                // If no coupon has the injected id, couponResponse is null, and the !! in the next
                // call throws NullPointerException, which is caught below as an unknown error.
                val couponResponse = coupons
                    .firstOrNull { it.id != null && it.id == couponId }

                // A null subcoupon list, cart product list, quantity or base product id also
                // throws NullPointerException from here or inside the helper.
                val productsGot = getAddedProductsFromBoxCoupon(
                    couponResponse?.subcoupons!!,
                    cartApi?.products!!.filterNotNull(),
                    brandsMenuApiResponse
                )

                Timber.e(productsGot.toString())
                Timber.e(productsGot.size.toString())

                // Only the first cart coupon's discount is shown, defaulting to 0.0 when the cart
                // has no coupons.
                _cartViewState.value = ConfirmationStateSuccess(
                    couponName = couponResponse.name!!,
                    couponImgUrl = couponResponse.images?.original!!,
                    total = cartApi.total!!.toDouble(),
                    appliedDiscount = (cartApi.cartCoupons?.firstOrNull()?.appliedDiscount ?: 0.0).toDhsPriceWithMinus(),
                    couponProductItems = productsGot
                )
            } catch (e: ApiServerException) {
                // Each repository exception type maps to its own state; a null message becomes the
                // text "null" through toString.
                _cartViewState.value = ConfirmationStateServerError(e.message.toString())
            } catch (e: NetworkException) {
                _cartViewState.value = ConfirmationStateNetworkError
            } catch (e: UnknownException) {
                _cartViewState.value = ConfirmationStateUnknownError(e.message.toString())
            } catch (e: NullPointerException) {
                _cartViewState.value = ConfirmationStateUnknownError(e.message.toString())
            }
        }
    }

    private fun getAddedProductsFromBoxCoupon(
        subCoupons: List<CouponApiResponse>,
        cartProducts: List<CartApiModel.Product>,
        brandsMenu: BrandsMenuApiResponse
    ): List<CouponProductItem> {
        val result = mutableListOf<CouponProductItem>()
        // One entry per unit in the cart, so each product id appears as often as its quantity
        val idMatrix = mutableListOf<Int>()
        cartProducts.forEach { product ->
            for (i in 0..<product.quantity!!) {
                idMatrix.add(product.baseProductId!!)
            }
        }

        // A subcoupon with no suggested products, or none in the cart, adds nothing, so the result
        // can be shorter than subCoupons.
        subCoupons.forEach { subCoupon ->
            subCoupon.suggestedProducts
                ?.firstOrNull { idMatrix.indexOf(it.productId) != -1 }
                ?.let { suggestedProduct ->
                    val product =
                        brandsMenu.products.firstOrNull { it.id == suggestedProduct.productId }
                    val cartProduct =
                        cartProducts.firstOrNull { it.baseProductId == suggestedProduct.productId }
                    result.add(
                        CouponProductItem(
                            name = cartProduct?.name ?: "",
                            imageUrl = product?.images?.original
                                ?: "",
                            price = (cartProduct?.originalPrice ?: 0.0)
                        )
                    )
                }
        }

        return result
    }

    fun startCartScreen() {
        screenNavigator.goToScreen(
            CartMainScreen
        )
    }
}
