package com.zalrozo.locale.core.repository

import com.zalrozo.locale.core.remote.api.Api
import com.zalrozo.locale.core.remote.api.models.CartAndWalletApiResponse
import com.zalrozo.locale.core.remote.api.models.UpdateCartDeliveryAddressLogoutStateApiRequest
import com.zalrozo.locale.core.remote.api.models.UpdateCartNotesRequest
import com.zalrozo.locale.core.remote.api.models.UpdateCartOrderDateTimeApiRequest
import com.zalrozo.locale.core.remote.api.models.UpdateCartTipsApiRequest
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared by every injection site, so all callers use the same Api.
 */
@Singleton
class AppRepository @Inject constructor(private val api: Api) {

    /**
     * Every cart update goes through setCartAndWallet with the helper's default shouldUpdateCart;
     * only updateCartNotes opts out.
     */
    suspend fun updateCartDeliveryAddressLogoutState(): CartAndWalletApiResponse =
        setCartAndWallet(
            request {
                api.updateCartDeliveryAddressLogoutState(
                    data = UpdateCartDeliveryAddressLogoutStateApiRequest()
                )
            }
        )

    /**
     * tipAmount is forwarded unchanged, with no range check in this method.
     */
    suspend fun updateCartTips(tipAmount: Double): CartAndWalletApiResponse =
        setCartAndWallet(
            request {
                api.updateCartTips(
                    data = UpdateCartTipsApiRequest(tipAmount = tipAmount)
                )
            }
        )

    // Unlike the other cart updates, notes are stored without updating the cart.
    suspend fun updateCartNotes(
        updateCartNotesRequest: UpdateCartNotesRequest
    ): CartAndWalletApiResponse =
        setCartAndWallet(
            request {
                api.updateCartNotes(data = updateCartNotesRequest)
            },
            shouldUpdateCart = false
        )

    suspend fun updateCartOrderDateTime(
        updateCartOrderDateTimeApiRequest: UpdateCartOrderDateTimeApiRequest
    ): CartAndWalletApiResponse =
        setCartAndWallet(
            request {
                api.updateCartOrderDateTime(
                    data = updateCartOrderDateTimeApiRequest
                )
            }
        )

    /**
     * Takes no argument, so no client-side time is sent, unlike updateCartOrderDateTime.
     */
    suspend fun updateCartOrderDateTimeToNow(): CartAndWalletApiResponse =
        setCartAndWallet(
            request {
                api.updateCartOrderDateTimeToNow()
            }
        )
}
