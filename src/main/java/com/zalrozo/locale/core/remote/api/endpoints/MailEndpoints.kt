/*
 * Fetches the notification list and, through readMail, sends a GET to
 * /v2/notifications/{mailId}/read. The integer mailId fills the path segment, so 7 gives
 * /v2/notifications/7/read.
 */
package com.zalrozo.locale.core.remote.api.endpoints

import com.haroldadmin.cnradapter.NetworkResponse
import com.zalrozo.locale.core.remote.ErrorApiResponse
import com.zalrozo.locale.core.remote.api.models.MailApiResponseItem
import com.zalrozo.locale.core.remote.api.models.ReadMailApiResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface MailEndpoints {

    @GET("/v2/notifications")
    suspend fun getMails(): NetworkResponse<List<MailApiResponseItem>, ErrorApiResponse>

    @GET("/v2/notifications/{mailId}/read")
    suspend fun readMail(
        @Path("mailId") mailId: Int
    ): NetworkResponse<ReadMailApiResponse, ErrorApiResponse>

}
