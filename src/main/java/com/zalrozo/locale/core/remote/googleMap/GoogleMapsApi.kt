/*
 * Retrofit suspend calls to the geocode JSON endpoint, looking up by place id or by coordinates;
 * each returns a NetworkResponse holding either the parsed GoogleMapsApiResponse or an
 * ErrorApiResponse.
 */
package com.zalrozo.locale.core.remote.googleMap

import com.haroldadmin.cnradapter.NetworkResponse
import com.zalrozo.locale.core.remote.ErrorApiResponse
import com.zalrozo.locale.core.remote.googleMap.models.GoogleMapsApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleMapsApi {

    @GET("maps/api/geocode/json")
    suspend fun getAddressDetailsByPlaceId(
        @Query("place_id") placeId: String,
        @Query("key") key: String = "YOUR_GOOGLE_MAPS_API_KEY",
    ): NetworkResponse<GoogleMapsApiResponse, ErrorApiResponse>

    /**
     * latLng is sent as one query value, and results come in English unless another language is
     * passed.
     */
    @GET("maps/api/geocode/json")
    suspend fun getAddressDetailsFromLatLng(
        @Query("latlng") latLng: String,
        @Query("language") language: String = "en",
        @Query("key") key: String = "YOUR_GOOGLE_MAPS_API_KEY",
    ): NetworkResponse<GoogleMapsApiResponse, ErrorApiResponse>

}
