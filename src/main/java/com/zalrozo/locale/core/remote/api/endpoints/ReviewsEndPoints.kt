/*
 * Posts a ReviewApiRequest as the JSON body to /v2/reviews. The suspend call resolves to a
 * NetworkResponse carrying a ReviewApiResponse on success or an ErrorApiResponse on failure.
 */
package com.zalrozo.locale.core.remote.api.endpoints

import com.haroldadmin.cnradapter.NetworkResponse
import com.zalrozo.locale.core.remote.ErrorApiResponse
import com.zalrozo.locale.core.remote.api.models.ReviewApiRequest
import com.zalrozo.locale.core.remote.api.models.ReviewApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ReviewsEndPoints {
    @POST("/v2/reviews")
    suspend fun createReview(
        @Body reviewApiRequest: ReviewApiRequest
    ): NetworkResponse<ReviewApiResponse, ErrorApiResponse>

}
