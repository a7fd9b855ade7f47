package com.zalrozo.locale.core.remote.api.endpoints

import com.haroldadmin.cnradapter.NetworkResponse
import com.zalrozo.locale.core.remote.ErrorApiResponse
import com.zalrozo.locale.core.remote.api.models.FeedbackSentApiResponse
import retrofit2.http.POST
import retrofit2.http.Query

interface FeedbackApi {
    /**
     * All fields go in the query string even though this is a POST. A null orderId leaves that
     * parameter out entirely, because Retrofit skips null query values.
     */
    @POST("/v2/feedbacks")
    suspend fun sendFeedback(
        @Query("os_version") operationSystemVersion: String, // The version of operation system of user device
        @Query("device_type") deviceType: String, // Type of user device
        @Query("app_version") appVersion: String, //version of the application.
        @Query("text") text: String, // text of feedback
        @Query("order_id") orderId: Int?, //if a feedback about order was sent
        @Query("name") name: String?,
        @Query("email") email: String?
    ): NetworkResponse<FeedbackSentApiResponse, ErrorApiResponse>
}
