/*
 * Request body carrying a confirmation code, with type defaulting to "email" when omitted at
 * construction or in JSON.
 */
package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailConfirmChangeRequestApiRequest(
    @Json(name = "code") val code: String,
    @Json(name = "type") internal val type: String = "email"
)
