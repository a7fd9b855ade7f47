/*
 * Lists, adds and redeems coupons through suspend Retrofit calls that resolve to a NetworkResponse
 * with ErrorApiResponse on failure. addCouponCode and redeemCouponCode send the same
 * CouponCodeApiRequest body to different paths, but adding yields a list of coupons while
 * redeeming yields a single one.
 */
package com.zalrozo.locale.core.remote.api.endpoints

import com.haroldadmin.cnradapter.NetworkResponse
import com.zalrozo.locale.core.remote.ErrorApiResponse
import com.zalrozo.locale.core.remote.api.models.CouponApiResponse
import com.zalrozo.locale.core.remote.api.models.CouponCodeApiRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CouponsEndpoints {
    @GET("/v2/coupons")
    suspend fun getCoupons(): NetworkResponse<List<CouponApiResponse>, ErrorApiResponse>

    @POST("/v2/coupons/apply/")
    suspend fun addCouponCode(
        @Body couponCodeApiRequest: CouponCodeApiRequest
    ): NetworkResponse<List<CouponApiResponse>, ErrorApiResponse>

    @POST("/v2/coupons/redeem")
    suspend fun redeemCouponCode(
        @Body couponCodeApiRequest: CouponCodeApiRequest
    ): NetworkResponse<CouponApiResponse, ErrorApiResponse>
}
