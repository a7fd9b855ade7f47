/*
 * Declares Retrofit calls to list and search affiliates, and to send a creation request or join an
 * affiliate by id, each returning a NetworkResponse with ErrorApiResponse errors.
 */
package com.zalrozo.locale.core.remote.api.endpoints

import com.haroldadmin.cnradapter.NetworkResponse
import com.zalrozo.locale.core.remote.ErrorApiResponse
import com.zalrozo.locale.core.remote.api.models.Affiliate
import com.zalrozo.locale.core.remote.api.models.CreateAffiliateApiRequest
import com.zalrozo.locale.core.remote.api.models.CreateAffiliateRequestApiResponse
import com.zalrozo.locale.core.remote.api.models.JoinToAffiliateApiRequest
import com.zalrozo.locale.core.remote.api.models.JoinToAffiliateRequestApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AffiliatesEndpoints {

    /**
     * Sends only page_size, 25 by default, so no page parameter goes out.
     */
    @GET("/v2/affiliates")
    suspend fun getAffiliates(
        @Query("page_size") pageSize: Int = 25
    ): NetworkResponse<List<Affiliate>, ErrorApiResponse>

    /**
     * With the defaults, page=1&page_size=25 are sent alongside the search text, which Retrofit
     * URL-encodes.
     */
    @GET("/v2/affiliates")
    suspend fun getAffiliatesBySearch(
        @Query("search") search: String,
        @Query("page") page: Int = 1,
        @Query("page_size") pageSize: Int = 25
    ): NetworkResponse<List<Affiliate>, ErrorApiResponse>

    /**
     * The path keeps its trailing slash, so the request goes to /v2/affiliates/{id}/requests/
     * exactly, unlike the join path.
     */
    @POST("/v2/affiliates/{id}/requests/")
    suspend fun createAffiliateRequest(
        @Path("id") affiliateId: Int,
        @Body createAffiliateApiRequest: CreateAffiliateApiRequest
    ): NetworkResponse<CreateAffiliateRequestApiResponse, ErrorApiResponse>

    @POST("/v2/affiliates/{id}/join")
    suspend fun joinToAnAffiliate(
        @Path("id") affiliateId: Int,
        @Body joinToAffiliateApiRequest: JoinToAffiliateApiRequest
    ): NetworkResponse<JoinToAffiliateRequestApiResponse, ErrorApiResponse>

}
