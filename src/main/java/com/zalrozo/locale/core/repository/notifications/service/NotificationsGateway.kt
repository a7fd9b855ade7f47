/*
 * Retrofit endpoints that fetch the current user and update its notification flags, both answering
 * with the user record.
 */
package com.zalrozo.locale.core.repository.notifications.service

import com.zalrozo.locale.core.remote.auth.models.UserApiResponse
import com.zalrozo.locale.core.repository.notifications.models.internal.UpdatePreferenceModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface NotificationsGateway {
    /**
     * The Response return type means non-2xx statuses arrive without throwing, so callers must
     * check the status themselves.
     */
    @GET("/v2/token/user/")
    suspend fun retrieveUser(): Response<UserApiResponse>

    @PUT("/v2/token/user")
    suspend fun changePreferences(
        @Body request: UpdatePreferenceModel
    ): Response<UserApiResponse>
}
