/*
 * Declares the suspend Retrofit calls for the shopping cart. Each call resolves to a
 * NetworkResponse whose success body is the complete CartAndWalletApiResponse and whose error body
 * is parsed as ErrorApiResponse. Because every call hands back the whole cart, a caller can
 * replace its cart state with the response of whichever change it made, without a separate
 * getCartAndWallet call. Many updates share PUT /v2/cart/ and differ only in the request type sent
 * as the JSON body, so the fields each request type serialises decide what the call changes. Paths
 * start with a slash, so Retrofit resolves them against the host of the base URL.
 */
package com.zalrozo.locale.core.remote.api.endpoints

import com.haroldadmin.cnradapter.NetworkResponse
import com.zalrozo.locale.core.remote.ErrorApiResponse
import com.zalrozo.locale.core.remote.api.models.CartAndWalletApiResponse
import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest
import com.zalrozo.locale.core.remote.api.models.ProductApiRequest
import com.zalrozo.locale.core.remote.api.models.UpdateCartDeliveryAddressApiRequest
import com.zalrozo.locale.core.remote.api.models.UpdateCartDeliveryAddressLogoutStateApiRequest
import com.zalrozo.locale.core.remote.api.models.UpdateCartNotesRequest
import com.zalrozo.locale.core.remote.api.models.UpdateCartOrderDateTimeApiRequest
import com.zalrozo.locale.core.remote.api.models.UpdateCartPickupStoreApiRequest
import com.zalrozo.locale.core.remote.api.models.UpdateCartTipsApiRequest
import com.zalrozo.locale.core.remote.api.models.UpgradeCartWithGuestCartApiRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CartEndpoints {

    @GET("/v2/cart/")
    suspend fun getCartAndWallet(): NetworkResponse<CartAndWalletApiResponse, ErrorApiResponse>

    /**
     * Shares the PUT /v2/cart/ path with the other cart update calls below; only the body type
     * tells them apart.
     */
    @PUT("/v2/cart/")
    suspend fun updateCartNotes(
        @Body updateCartNotesRequest: UpdateCartNotesRequest
    ): NetworkResponse<CartAndWalletApiResponse, ErrorApiResponse>

    @PUT("/v2/cart/")
    suspend fun updateCartTips(
        @Body updateCartTipsApiRequest: UpdateCartTipsApiRequest
    ): NetworkResponse<CartAndWalletApiResponse, ErrorApiResponse>

    /**
     * Takes no arguments; the response is the cart as the server returns it after the DELETE.
     */
    @DELETE("/v2/cart/")
    suspend fun resetCart(): NetworkResponse<CartAndWalletApiResponse, ErrorApiResponse>

    @POST("/v2/cart/menu_items")
    suspend fun addMenuItemToCart(
        @Body menuItemApiRequest: MenuItemApiRequest
    ): NetworkResponse<CartAndWalletApiResponse, ErrorApiResponse>

    /**
     * The coupon id is written into the path as decimal text, so coupon 12 becomes POST
     * /v2/cart/coupons/12/; deleteCouponFromCart uses the same path with DELETE.
     */
    @POST("/v2/cart/coupons/{id}/")
    suspend fun addCouponToCart(
        @Path("id") couponId: Int
    ): NetworkResponse<CartAndWalletApiResponse, ErrorApiResponse>

    @DELETE("/v2/cart/coupons/{id}/")
    suspend fun deleteCouponFromCart(
        @Path("id") couponId: Int
    ): NetworkResponse<CartAndWalletApiResponse, ErrorApiResponse>

    /**
     * The path id is named cartProductId here while updateMenuItemFromCart names it menuItemId;
     * both fill the same {id} segment under /v2/cart/menu_items.
     */
    @DELETE("/v2/cart/menu_items/{id}")
    suspend fun deleteMenuItemFromCart(
        @Path("id") cartProductId: Int
    ): NetworkResponse<CartAndWalletApiResponse, ErrorApiResponse>

    @PUT("/v2/cart/menu_items/{id}")
    suspend fun updateMenuItemFromCart(
        @Path("id") menuItemId: Int,
        @Body menuItemApiRequest: MenuItemApiRequest
    ): NetworkResponse<CartAndWalletApiResponse, ErrorApiResponse>

    @PUT("/v2/cart/")
    suspend fun updateCartDeliveryAddress(
        @Body updateCartDeliveryAddressApiRequest: UpdateCartDeliveryAddressApiRequest
    ): NetworkResponse<CartAndWalletApiResponse, ErrorApiResponse>

    @PUT("/v2/cart/")
    suspend fun updateCartDeliveryAddressLogoutState(
        @Body updateCartDeliveryAddressApiRequest: UpdateCartDeliveryAddressLogoutStateApiRequest
    ): NetworkResponse<CartAndWalletApiResponse, ErrorApiResponse>

    @PUT("/v2/cart/")
    suspend fun updateCartPickupStore(
        @Body updateCartPickupStoreApiRequest: UpdateCartPickupStoreApiRequest
    ): NetworkResponse<CartAndWalletApiResponse, ErrorApiResponse>

    @PUT("/v2/cart/")
    suspend fun updateCartOrderDateTime(
        @Body updateCartOrderDateTimeApiRequest: UpdateCartOrderDateTimeApiRequest
    ): NetworkResponse<CartAndWalletApiResponse, ErrorApiResponse>

    /**
     * The body has a default argument, so Kotlin fills it in before the Retrofit proxy is called
     * and callers can call this with no arguments; the default request object is what gets sent.
     */
    @PUT("/v2/cart/")
    suspend fun updateCartOrderDateTimeToNow(
        @Body updateCartOrderDateTimeApiRequest: UpdateCartOrderDateTimeApiRequest = UpdateCartOrderDateTimeApiRequest("")
    ): NetworkResponse<CartAndWalletApiResponse, ErrorApiResponse>

    @PUT("/v2/cart/products/{id}/")
    suspend fun updateProductFromCart(
        @Path("id") productId: Int,
        @Body productApiRequest: ProductApiRequest
    ): NetworkResponse<CartAndWalletApiResponse, ErrorApiResponse>

    @PUT("/v2/cart/upgrade")
    suspend fun upgradeCartWithGuestCart(
        @Body upgradeCartWithGuestCartApiRequest: UpgradeCartWithGuestCartApiRequest
    ): NetworkResponse<CartAndWalletApiResponse, ErrorApiResponse>

}
