/*
 * Declares Retrofit calls for brands: listing them, fetching a combined menu or one brand's menu
 * by id, and searching a brand's products with a posted request body.
 */
package com.zalrozo.locale.core.remote.api.endpoints

import com.haroldadmin.cnradapter.NetworkResponse
import com.zalrozo.locale.core.remote.ErrorApiResponse
import com.zalrozo.locale.core.remote.api.models.Brand
import com.zalrozo.locale.core.remote.api.models.BrandsMenuApiResponse
import com.zalrozo.locale.core.remote.api.models.BrandsSearchApiRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BrandsEndpoints {

    @GET("/v2/brands")
    suspend fun getBrands(): NetworkResponse<List<Brand>, ErrorApiResponse>

    @GET("/v2/brands/menu")
    suspend fun getBrandsMenu(): NetworkResponse<BrandsMenuApiResponse, ErrorApiResponse>

    @GET("/v2/brands/{id}/menu")
    suspend fun retrieveBrandMenu(@Path("id") id: Int): NetworkResponse<BrandsMenuApiResponse, ErrorApiResponse>

    /**
     * The result is a bare list of integers rather than product models.
     */
    @POST("/v2/brands/{id}/search")
    suspend fun searchForProducts(
        @Path("id") brandId: Int,
        @Body searchRequest: BrandsSearchApiRequest
    ): NetworkResponse<List<Int>, ErrorApiResponse>

}
