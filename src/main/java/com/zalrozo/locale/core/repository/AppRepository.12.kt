package com.zalrozo.locale.core.repository

import com.zalrozo.locale.core.remote.api.Api
import com.zalrozo.locale.core.remote.api.models.CartAndWalletApiResponse
import com.zalrozo.locale.core.remote.api.models.CouponApiResponse
import com.zalrozo.locale.core.remote.api.models.CouponCodeApiRequest
import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest
import com.zalrozo.locale.core.remote.api.models.OrderApiResponse
import javax.inject.Inject
import javax.inject.Singleton


@Singleton
class AppRepository @Inject constructor(private val api: Api) {

    // Cart & Wallet.
    private var walletApiResponse: List<CouponApiResponse>? = null


    // Orders.
    private lateinit var ordersHashMap: HashMap<Int, OrderApiResponse>

    suspend fun updateMenuItemFromCart(
        cartProductId: Int,
        menuItemApiRequest: MenuItemApiRequest
    ): CartAndWalletApiResponse {
        val response: CartAndWalletApiResponse =
            request { api.updateMenuItemFromCart(cartProductId, menuItemApiRequest) }
        return setCartAndWallet(response)
    }

    suspend fun deleteMenuItemFromCart(cartProductId: Int): CartAndWalletApiResponse {
        val response: CartAndWalletApiResponse =
            request { api.deleteMenuItemFromCart(cartProductId) }
        return setCartAndWallet(response)
    }

    // Serves the cached wallet unless it is empty or a fresh copy is requested.
    suspend fun getCoupons(shouldReturnNewCopy: Boolean = false): List<CouponApiResponse> {
        val memoryList: List<CouponApiResponse>? = walletApiResponse
        return if (memoryList != null && memoryList.isNotEmpty() && !shouldReturnNewCopy) return memoryList
        else {
            val response: List<CouponApiResponse> =
                request { api.getCoupons() }
            // An empty result is cached but never served, so the next call fetches again.
            walletApiResponse = response
            return response
        }
    }

    suspend fun redeemCouponCode(couponCodeApiRequest: CouponCodeApiRequest): CouponApiResponse {
        val response: CouponApiResponse =
            request { api.redeemCouponCode(couponCodeApiRequest) }

        val memoryList: List<CouponApiResponse>? = walletApiResponse

        // The redeemed coupon is appended to a new list so the cached wallet stays current without
        // a refetch.
        walletApiResponse = if (memoryList == null || memoryList.isEmpty()) listOf(response)
        else memoryList.toMutableList()
            .apply {
                add(response)
            }

        return response
    }

    suspend fun getOrders(): List<OrderApiResponse> {

        // Pages are assumed to hold 5 orders, so the next page follows from how many are cached;
        // for example, 12 cached orders gives page 12 / 5 + 1 = 3.
        val pageNumber = (ordersHashMap.size / 5) + 1 // 1, 2, 3...
        val response: List<OrderApiResponse> =
            request { api.getOrders(pageNumber) }
        // Keying by id means a re-fetched page overwrites entries instead of duplicating them; an
        // order with a null id throws.
        response.forEach { order ->
            ordersHashMap[order.id!!] = order
        }
        return ordersHashMap.values.sortedByDescending { it.id }
    }
}
