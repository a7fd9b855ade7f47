/*
 * Sends a catering request as the JSON body of POST /v2/caterings and resolves to a
 * NetworkResponse holding either a CateringApiResponse or an ErrorApiResponse.
 */
package com.zalrozo.locale.core.remote.api.endpoints

import com.haroldadmin.cnradapter.NetworkResponse
import com.zalrozo.locale.core.remote.ErrorApiResponse
import com.zalrozo.locale.core.remote.api.models.CateringApiRequest
import com.zalrozo.locale.core.remote.api.models.CateringApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CateringApi {

    @POST("/v2/caterings")
    suspend fun requestCatering(
        @Body cateringApiRequest: CateringApiRequest
    ): NetworkResponse<CateringApiResponse, ErrorApiResponse>
    
}
