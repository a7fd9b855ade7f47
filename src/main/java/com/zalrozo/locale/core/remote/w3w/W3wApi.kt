/*
 * Retrofit interface for the what3words autosuggest endpoint, returning either parsed suggestions
 * or an ErrorApiResponse.
 */
package com.zalrozo.locale.core.remote.w3w

import com.haroldadmin.cnradapter.NetworkResponse
import com.zalrozo.locale.core.remote.ErrorApiResponse
import com.zalrozo.locale.core.remote.w3w.model.W3wSuggestionsApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface W3wApi {

    @GET("/v3/autosuggest")
    suspend fun getW3wInputSuggestions(
        @Query("key") key: String = "YOUR_W3W_API_KEY",
        @Query("clip-to-country") clipToCountry: String = "AE",
        @Query("input") input: String
    ): NetworkResponse<W3wSuggestionsApiResponse, ErrorApiResponse>

}
