/*
 * Posts a request with no body to /v2/guests; on success the response body is handed back as a
 * String, with ErrorApiResponse on failure.
 */
package com.zalrozo.locale.core.remote.api.endpoints

import com.haroldadmin.cnradapter.NetworkResponse
import com.zalrozo.locale.core.remote.ErrorApiResponse
import retrofit2.http.POST

interface GuestEndpoint {

    @POST("/v2/guests")
    suspend fun loginAsGuest(): NetworkResponse<String, ErrorApiResponse>

}
