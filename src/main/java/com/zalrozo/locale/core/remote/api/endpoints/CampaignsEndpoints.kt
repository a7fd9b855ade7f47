/*
 * Declares Retrofit calls that fetch a campaign by slug or id, optionally with a token as a second
 * path segment, and redeem it.
 */
package com.zalrozo.locale.core.remote.api.endpoints

import com.haroldadmin.cnradapter.NetworkResponse
import com.zalrozo.locale.core.remote.ErrorApiResponse
import com.zalrozo.locale.core.remote.api.models.CampaignApiResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CampaignsEndpoints {

    @GET("/v2/campaigns/{slug_or_id}")
    suspend fun getCampaignBySlugOrId(
        @Path("slug_or_id") slugOrId: String
    ): NetworkResponse<CampaignApiResponse, ErrorApiResponse>

    @GET("/v2/campaigns/{slug_or_id}/{campaignToken}")
    suspend fun getCampaignBySlugOrIdWithToken(
        @Path("slug_or_id") slugOrId: String,
        @Path("campaignToken") campaignToken: String
    ): NetworkResponse<CampaignApiResponse, ErrorApiResponse>

    /**
     * With Void as the success type, a successful redeem yields no parsed body; only a failure
     * carries a body, the ErrorApiResponse.
     */
    @POST("/v2/campaigns/{slug_or_id}/redeem")
    suspend fun redeemCampaign(
        @Path("slug_or_id") slugOrId: String
    ): NetworkResponse<Void, ErrorApiResponse>

}
