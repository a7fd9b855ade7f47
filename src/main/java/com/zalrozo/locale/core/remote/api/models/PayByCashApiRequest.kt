/*
 * Request body whose single "type" field defaults to "cash".
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayByCashApiRequest(@Json(name ="type") val type: String = "cash")
