package com.zalrozo.locale.core.repository

import com.zalrozo.locale.core.remote.api.Api
import com.zalrozo.locale.core.remote.api.models.CartAndWalletApiResponse
import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest
import com.zalrozo.locale.core.remote.api.models.ProductApiRequest
import com.zalrozo.locale.core.remote.api.models.UpdateCartPickupStoreApiRequest
import javax.inject.Inject
import javax.inject.Singleton

// Cart operations: each one calls the remote API through request and hands
// the returned cart and wallet state to setCartAndWallet.
@Singleton
class AppRepository @Inject constructor(private val api: Api) {
    
    /**
     * The store id is wrapped in a request body, while the coupon calls below pass their id
     * directly. Each API call is passed as a lambda, so it runs only when request invokes it, not
     * before request is entered.
     */
    suspend fun updateCartPickupStore(storeId: Int): CartAndWalletApiResponse =
        setCartAndWallet(
            request(call = { api.updateCartPickupStore(
                UpdateCartPickupStoreApiRequest(storeId)) }))
    
    suspend fun resetCart(): CartAndWalletApiResponse = setCartAndWallet(
        request(call = { api.resetCart() }))
    
    suspend fun addCouponToCart(couponId: Int): CartAndWalletApiResponse =
        setCartAndWallet(
            request(call = { api.addCouponToCart(couponId) }))
    
    suspend fun deleteCouponFromCart(couponId: Int): CartAndWalletApiResponse =
        setCartAndWallet(
            request(call = { api.deleteCouponFromCart(couponId) }))
    
    /**
     * productId and productApiRequest are passed to the API unchanged.
     */
    suspend fun updateProductFromCart(productId: Int, productApiRequest: ProductApiRequest):
        CartAndWalletApiResponse =
        setCartAndWallet(
            request(call = { api.updateProductFromCart(productId, productApiRequest) }))
    
    suspend fun addMenuItemToCart(menuItemApiRequest: MenuItemApiRequest):
        CartAndWalletApiResponse =
        setCartAndWallet(
            request(call = { api.addMenuItemToCart(menuItemApiRequest) }))
    
}
