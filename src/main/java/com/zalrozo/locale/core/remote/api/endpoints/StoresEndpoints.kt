/*
 * Lists stores, lists them for a given position and checks whether one store is open. All three
 * are GET calls that resolve to a NetworkResponse with ErrorApiResponse on error.
 */
package com.zalrozo.locale.core.remote.api.endpoints

import com.haroldadmin.cnradapter.NetworkResponse
import com.zalrozo.locale.core.remote.ErrorApiResponse
import com.zalrozo.locale.core.remote.api.models.CheckOpenStoreApiResponse
import com.zalrozo.locale.core.remote.api.models.StoresApiResponseItem
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StoresEndpoints {

    @GET("/v2/stores")
    suspend fun getStores(): NetworkResponse<List<StoresApiResponseItem>, ErrorApiResponse>

    /**
     * Both values are sent under the same query name coordinates[], and Retrofit adds them in
     * parameter order, so longitude always comes before latitude in the query string. Swapping the
     * arguments swaps the pair the server receives.
     */
    @GET("/v2/stores")
    suspend fun getStoresNearestToMe(
        @Query("coordinates[]") lng: Double,
        @Query("coordinates[]") lat: Double
    ): NetworkResponse<List<StoresApiResponseItem>, ErrorApiResponse>

    @GET("/v2/stores/{id}/check_open")
    suspend fun checkStoreOpen(
        @Path("id") storeId: Int,
        @Query("datetime") datetime: String,
        @Query("type") type: String
    ): NetworkResponse<CheckOpenStoreApiResponse, ErrorApiResponse>

}
