/*
 * Google Pay request body: a nested GooglePayBody of three strings sent under "payload", with
 * "type" defaulting to "google_pay".
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayByGoogleApiRequest(
    @Json(name = "payload") val payload: GooglePayBody,
    @Json(name = "type") val type: String = "google_pay",
){
    /**
     * None of these fields has a default, so each one must be supplied.
     */
    @JsonClass(generateAdapter = true)
    data class GooglePayBody(
        @Json(name = "protocolVersion") val protocolVersion: String,
        @Json(name = "signature") val signature: String,
        @Json(name = "signedMessage") val signedMessage: String,
    )
}
