package com.zalrozo.locale.core.repository

import android.os.Build
import com.zalrozo.locale.core.remote.api.Api
import com.zalrozo.locale.core.remote.api.endpoints.AffiliatesEndpoints
import com.zalrozo.locale.core.remote.api.models.Affiliate
import com.zalrozo.locale.core.remote.api.models.FeedbackSentApiResponse
import com.zalrozo.locale.core.remote.api.models.MailApiResponseItem
import com.zalrozo.locale.core.remote.api.models.ReadMailApiResponse
import com.zalrozo.locale.core.remote.googleMap.GoogleMapsApi
import com.zalrozo.locale.core.remote.googleMap.models.GoogleMapsApiResponse
import com.zalrozo.locale.core.remote.w3w.W3wApi
import com.zalrozo.locale.core.remote.w3w.model.W3wSuggestionsApiResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppRepository @Inject constructor(
    private val api: Api,
    private val w3wApi: W3wApi,
    private val googleMapsApi: GoogleMapsApi
) {
    var mailsApiResponse: List<MailApiResponseItem>? = null

    private var affiliatesApiResponse: HashMap<Int, Affiliate> = HashMap()

    suspend fun readMail(
        mailId: Int
    ): ReadMailApiResponse {
        val response = request {
            // Throws ClassCastException if request returns any other type.
            api.readMail(mailId)
        } as ReadMailApiResponse

        // just updating in mailsApiResponse
        mailsApiResponse = mailsApiResponse?.map {
            if (it.id == mailId) {
                it.setRead(true)
            }
            it
        }

        return response
    }

    suspend fun getW3wInputSuggestions(input: String): W3wSuggestionsApiResponse {
        return request { w3wApi.getW3wInputSuggestions(input = input) } as W3wSuggestionsApiResponse
    }

    suspend fun getAddressDetailsFromLatLng(latLng: String): GoogleMapsApiResponse {
        return request { googleMapsApi.getAddressDetailsFromLatLng(latLng = latLng) } as GoogleMapsApiResponse
    }

    suspend fun getAddressDetailsByPlaceId(placeId: String): GoogleMapsApiResponse {
        return request { googleMapsApi.getAddressDetailsByPlaceId(placeId = placeId) } as GoogleMapsApiResponse
    }

    suspend fun sendFeedback(
        commentsAndQuestions: String,
        orderId: Int? = null,
        name: String? = null,
        email: String? = null
    ): FeedbackSentApiResponse {
        return request {
            api.sendFeedback(
                android_version = Build.VERSION.RELEASE.orEmpty(),
                os_type = "android",
                app_version_name = "3.5.1",
                note = commentsAndQuestions,
                order_id = orderId,
                driver_name = name,
                email = email
            )
        } as FeedbackSentApiResponse
    }

    suspend fun getAffiliates(): List<Affiliate> {
        //we are not getting new affiliates list everyTime, will be fetched once in a single session
        if (affiliatesApiResponse.isNotEmpty()) {
            return affiliatesApiResponse.values.toList()
        }

        // Throws ClassCastException if api does not implement AffiliatesEndpoints.
        val response =
            request { (api as AffiliatesEndpoints).getAffiliates() } as List<Affiliate>

        for (affiliate in response) {
            affiliatesApiResponse[affiliate.id] = affiliate
        }

        // HashMap keeps no insertion order, so this list may not follow the server's order.
        // Duplicate ids keep the last one received.
        return affiliatesApiResponse.values.toList()
    }

    suspend fun getAffiliatesBySearch(searchQuery: String): List<Affiliate> {
        val response =
            request { (api as AffiliatesEndpoints).getAffiliatesBySearch(searchQuery) } as List<Affiliate>

        for (affiliate in response) {
            affiliatesApiResponse[affiliate.id] = affiliate
        }

        // Returns the server's list as received, not the merged map.
        return response
    }
}
