/*
 * Declares the Retrofit calls for saved addresses and delivery areas. They list addresses,
 * optionally near a location, create, update and delete them under /v2/addresses, and look up
 * delivery areas for a point. Every call is a suspend function returning a NetworkResponse with
 * ErrorApiResponse as the error type.
 */
package com.zalrozo.locale.core.remote.api.endpoints

import com.haroldadmin.cnradapter.NetworkResponse
import com.zalrozo.locale.core.remote.ErrorApiResponse
import com.zalrozo.locale.core.remote.api.models.AddressApiRequest
import com.zalrozo.locale.core.remote.api.models.AddressApiResponse
import com.zalrozo.locale.core.remote.api.models.DeleteAddressApiResponse
import com.zalrozo.locale.core.remote.api.models.DeliveryAreaApiResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AddressesEndpoint {

    @GET("/v2/addresses")
    suspend fun getAddresses(): NetworkResponse<List<AddressApiResponse>, ErrorApiResponse>

    /**
     * The String and Double overloads send the same query; Retrofit turns each value into text, so
     * 40.5 goes out as latitude=40.5.
     */
    @GET("/v2/addresses")
    suspend fun getAddresses(
        @Query("latitude") lat: String, @Query("longitude") lng: String
    ): NetworkResponse<List<AddressApiResponse>, ErrorApiResponse>

    @GET("/v2/addresses")
    suspend fun getAddresses(
        @Query("latitude") lat: Double, @Query("longitude") lng: Double
    ): NetworkResponse<List<AddressApiResponse>, ErrorApiResponse>

    /**
     * All three values share the coordinates[] key and are sent in argument order, longitude
     * first, e.g. coordinates[]=-73.9&coordinates[]=40.7&coordinates[]=0.0. Retrofit omits a null
     * value, which shifts the entries after it.
     */
    @GET("/v2/delivery_areas")
    suspend fun getDeliveryAreas(
        @Query("coordinates[]") lng: String?,
        @Query("coordinates[]") lat: String?,
        @Query("coordinates[]") height: String = "0.0"
    ): NetworkResponse<List<DeliveryAreaApiResponse>, ErrorApiResponse>

    @GET("/v2/delivery_areas")
    suspend fun getDeliveryAreas(
        @Query("coordinates[]") lng: Double,
        @Query("coordinates[]") lat: Double,
        @Query("coordinates[]") height: Double = 0.0
    ): NetworkResponse<List<DeliveryAreaApiResponse>, ErrorApiResponse>

    @POST("/v2/addresses")
    suspend fun createAddress(@Body addressApiRequest: AddressApiRequest)
            : NetworkResponse<AddressApiResponse, ErrorApiResponse>

    @PUT("/v2/addresses/{id}")
    suspend fun updateAddress(
        @Path("id") addressId: Int, @Body addressApiRequest: AddressApiRequest
    ): NetworkResponse<AddressApiResponse, ErrorApiResponse>

    @DELETE("/v2/addresses/{id}")
    suspend fun deleteAddress(@Path("id") addressId: Int)
            : NetworkResponse<DeleteAddressApiResponse, ErrorApiResponse>
}
