/*
 * Declares the single Retrofit call that fetches the banner list, wrapped in a NetworkResponse
 * with ErrorApiResponse errors.
 */
package com.zalrozo.locale.core.remote.api.endpoints

import com.haroldadmin.cnradapter.NetworkResponse
import com.zalrozo.locale.core.remote.ErrorApiResponse
import com.zalrozo.locale.core.remote.api.models.BannerApiResponse
import retrofit2.http.GET

interface BannersEndpoints {

    @GET("/v2/banners")
    suspend fun getBanners(): NetworkResponse<List<BannerApiResponse>, ErrorApiResponse>

}
