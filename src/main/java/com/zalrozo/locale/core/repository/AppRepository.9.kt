package com.zalrozo.locale.core.repository

import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.remote.api.Api
import com.zalrozo.locale.core.remote.api.models.CartAndWalletApiResponse
import com.zalrozo.locale.core.remote.api.models.CreditCardApiResponse
import com.zalrozo.locale.core.remote.api.models.DeleteCreditCardApiResponse
import com.zalrozo.locale.core.remote.api.models.UpdateCartDeliveryAddressApiRequest
import com.zalrozo.locale.core.remote.api.models.UpgradeCartWithGuestCartApiRequest
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single instance means the card cache below is shared by all callers.
 */
@Singleton
class AppRepository @Inject constructor(
        private val api: Api,
        private val preferencesHelper: PreferencesHelper
    ) {

    //Cart
    suspend fun getCartAndWallet(): CartAndWalletApiResponse {
        val apiResponse = request<Any, CartAndWalletApiResponse>(
            onNotOkResponse = { serverError ->
                when (serverError.code) {
                    // An unauthorized session is dropped and replaced by a guest login before retrying
                    401 -> {
                        // Stored preferences are wiped first so the guest login below starts from
                        // an empty session instead of reusing the rejected one.
                        preferencesHelper.deleteAll()
                        loginAsGuest()
                        // The retried call's result is returned from the request lambda and
                        // becomes this request's value.
                        return@request getCartAndWallet()
                    }
                    else -> throw ApiServerException(serverError.body?.message ?: "")
                }
            },
            apiCall = { api.getCartAndWallet() }
        )

        return setCartAndWallet(apiResponse, false)
    }

    suspend fun updateCartDeliveryAddress(addressId: Int): CartAndWalletApiResponse {
        val apiResponse = request<Any, CartAndWalletApiResponse>(
            apiCall = { api.updateCartDeliveryAddress(UpdateCartDeliveryAddressApiRequest(addressId)) }
        )
        return setCartAndWallet(apiResponse)
    }

    suspend fun upgradeCartWithGuestCart(guestToken: String): CartAndWalletApiResponse {
        val apiResponse = request<Any, CartAndWalletApiResponse>(
            apiCall = { api.upgradeCartWithGuestCart(UpgradeCartWithGuestCartApiRequest(guestToken)) }
        )
        return setCartAndWallet(apiResponse)
    }

    //CreditCard
    private var creditCardsApiResponse: List<CreditCardApiResponse>? = null
    /**
     * The cached card list is trimmed only after the delete call returns without throwing. A null
     * cache stays null, and a missing id leaves the list unchanged.
     */
    suspend fun deleteCreditCards(creditCardId: Int): DeleteCreditCardApiResponse {
        return request<Any, DeleteCreditCardApiResponse>(
            apiCall = { api.deleteCreditCard(creditCardId) }
        ).also { creditCardsApiResponse = creditCardsApiResponse?.filter { it.id != creditCardId } }
    }

}
