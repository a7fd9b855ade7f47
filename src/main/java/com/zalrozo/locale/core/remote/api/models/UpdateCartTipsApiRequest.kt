/*
 * Holds a cart tip amount, serialized as a double under tip_amount.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCartTipsApiRequest(
    @Json(name = "tip_amount") val tipAmount: Double
)
