/*
 * Holds the integer list sent under the JSON key ids, which is required.
 */
package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectOrMergeAccountsApiRequest(
    @Json(name = "ids")
    val ids: List<Int>
)
