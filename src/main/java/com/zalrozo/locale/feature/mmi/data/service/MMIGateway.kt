/*
 * Declares two Retrofit calls on the same path: a POST logs in with a LoginRequest body, and a GET
 * checks the license.
 */
package com.zalrozo.locale.feature.mmi.data.service

import com.zalrozo.locale.feature.mmi.data.models.LoginRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MMIGateway {

    @POST("v2/ldxb_user")
    suspend fun login(
        @Body request: LoginRequest,
    ): Response<Unit>

    @GET("v2/ldxb_user")
    suspend fun pingLicenseChecker(): Response<Unit>
}
