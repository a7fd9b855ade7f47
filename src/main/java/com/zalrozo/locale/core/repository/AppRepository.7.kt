package com.zalrozo.locale.core.repository

import com.zalrozo.locale.core.remote.api.Api
import com.zalrozo.locale.core.remote.api.models.AddressApiRequest
import com.zalrozo.locale.core.remote.api.models.AddressApiResponse
import com.zalrozo.locale.core.remote.api.models.BannerApiResponse
import com.zalrozo.locale.core.remote.api.models.DeliveryAreaApiResponse
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per component, so all callers share the banner cache.
 */
@Singleton
class AppRepository @Inject constructor(
    private val api: Api,
) {
    private var bannersApiResponse: List<BannerApiResponse>? = null

    /**
     * Returns the created address, while update and delete return the reloaded list.
     */
    suspend fun createAddress(addressApiRequest: AddressApiRequest): AddressApiResponse {
        // If this throws, the addresses are not reloaded.
        val result = request {
            api.createAddress(addressApiRequest)
        }
        getAddresses() // reload addresses
        return result
    }

    suspend fun updateAddress(addressId: Int, addressApiRequest: AddressApiRequest): List<AddressApiResponse> {
        request {
            api.updateAddress(addressId, addressApiRequest)
        }
        return getAddresses()
    }

    suspend fun deleteAddress(addressId: Int): List<AddressApiResponse> {
        request {
            api.deleteAddress(addressId)
        }
        return getAddresses()
    }

    suspend fun getDeliveryAreas(lng: Double, lat: Double): List<DeliveryAreaApiResponse> {
        return request {
            api.getDeliveryAreas(lng, lat)
        }
    }

    /**
     * Null coordinates reach the API unchanged.
     */
    suspend fun getDeliveryAreas(lng: String?, lat: String?): List<DeliveryAreaApiResponse> {
        return request {
            api.getDeliveryAreas(lng, lat)
        }
    }

    // Banners are kept in memory after the first successful load.
    suspend fun getBanners(): List<BannerApiResponse> {
        // An empty list is cached too; only a thrown request leaves this null, so the next call
        // retries.
        bannersApiResponse?.let { return it }
        val result = request { api.getBanners() }
        bannersApiResponse = result
        return result
    }
}
