package com.zalrozo.locale.core.repository

import com.zalrozo.locale.core.remote.api.Api
import com.zalrozo.locale.core.remote.api.models.CheckOpenStoreApiResponse
import com.zalrozo.locale.core.remote.api.models.CreateTipApiRequest
import com.zalrozo.locale.core.remote.api.models.MailApiResponseItem
import com.zalrozo.locale.core.remote.api.models.PayByCreditCardApiRequest
import com.zalrozo.locale.core.remote.api.models.PayByGoogleApiRequest
import com.zalrozo.locale.core.remote.api.models.PaymentApiResponse
import com.zalrozo.locale.core.remote.api.models.StoresApiResponseItem
import com.zalrozo.locale.core.remote.api.models.TipApiResponse
import javax.inject.Inject
import javax.inject.Singleton

// Loads stores, tips, payments and mails from the remote API, keeping a local cache for stores and mails.
@Singleton
class AppRepository @Inject constructor(private val api: Api) {

    private var mailsApiResponse: List<MailApiResponseItem>? = null

    private var storesApiResponse: List<StoresApiResponseItem>? = null

    suspend fun getStores(
        shouldReturnNewCopy: Boolean
    ): List<StoresApiResponseItem> {

        // The cached list is returned whenever a copy is requested or the cache holds stores
        if (shouldReturnNewCopy || !storesApiResponse.isNullOrEmpty()) {
            return storesApiResponse as List<StoresApiResponseItem>
        }

        val storesResponse = request {
            api.getStores()
        }

        // Only reached when the cache was null or empty; an empty response leaves it empty, so the
        // next call asks the server again.
        storesApiResponse = storesResponse

        return storesResponse
    }

    suspend fun getStoresNearestToMe(lng: Double, lat: Double): List<StoresApiResponseItem> {
        val storesResponse = request {
            api.getStoresNearestToMe(lng, lat)
        }

        // Replaces the shared store cache, so a later getStores call returns these nearest stores
        // instead of fetching the full list.
        storesApiResponse = storesResponse

        return storesResponse
    }

    suspend fun checkStoreOpen(
        storeId: Int, datetime: String, type: String
    ): CheckOpenStoreApiResponse {
        return request {
            api.checkStoreOpen(storeId, datetime, type)
        }
    }

    suspend fun createTip(createTipApiRequest: CreateTipApiRequest): TipApiResponse {
        return request {
            api.createTip(createTipApiRequest)
        }
    }

    suspend fun payTipByCreditCard(tipId: Int, payByCreditCardApiRequest: PayByCreditCardApiRequest): PaymentApiResponse {
        return request {
            api.payTipByCreditCard(tipId, payByCreditCardApiRequest)
        }
    }

    suspend fun payTipByGooglePay(tipId: Int, googlePayBody: PayByGoogleApiRequest.GooglePayBody): PaymentApiResponse {
        return request {
            // Callers pass only the Google Pay body; it is wrapped in the request type the API
            // expects here.
            api.payTipByGooglePay(tipId, PayByGoogleApiRequest(googlePayBody))
        }
    }

    suspend fun getMails(): List<MailApiResponseItem> {
        // An empty cached list counts as not loaded, so an empty server reply is fetched again on
        // every call.
        if (mailsApiResponse.isNullOrEmpty()) {
            mailsApiResponse = request {
                api.getMails()
            }
        }

        return mailsApiResponse.orEmpty()
    }
}
