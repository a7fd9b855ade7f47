/*
 * Fetches the settings with one suspend GET to /v2/settings, resolving to a NetworkResponse of
 * SettingsApiResponse or ErrorApiResponse.
 */
package com.zalrozo.locale.core.remote.api.endpoints

import com.haroldadmin.cnradapter.NetworkResponse
import com.zalrozo.locale.core.remote.ErrorApiResponse
import com.zalrozo.locale.core.remote.api.models.SettingsApiResponse
import retrofit2.http.GET

interface SettingsEndpoints {

    @GET("/v2/settings")
    suspend fun getSettings(): NetworkResponse<SettingsApiResponse, ErrorApiResponse>

}
