package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body object for confirming the phone number change.
 *
 * @property code The confirmation code.
 * @property type The type of confirmation (defaults to "phone").
 */
@JsonClass(generateAdapter = true)
data class PhoneConfirmChangeRequestApiRequest(
    @Json(name = "code") val code: String,
    @Json(name = "type") internal val type: String = "phone",
)
