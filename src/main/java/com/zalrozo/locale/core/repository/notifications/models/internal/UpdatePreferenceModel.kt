/*
 * PUT body for notification settings; with Moshi's default settings a null flag is left out of the
 * JSON.
 */
package com.zalrozo.locale.core.repository.notifications.models.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePreferenceModel(
    @Json(name = "newsletter")
    val email: Boolean? = null,
    @Json(name = "sms")
    val sms: Boolean? = null,
)
