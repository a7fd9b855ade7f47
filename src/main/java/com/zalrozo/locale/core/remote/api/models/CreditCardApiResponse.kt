/*
 * Holds one credit card record decoded from a JSON object, with each snake_case key mapped onto a
 * camelCase property.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditCardApiResponse(
    @Json(name = "expiry_month")
    val expiryMonth: String,
    @Json(name = "expiry_year")
    val expiryYear: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "last_four")
    val lastFour: String,
    @Json(name = "method")
    val method: String
){
    /**
     * Computed on every read and never stored; month "04" and year "27" give "04/27".
     */
    val expireDate: String
        get() = "$expiryMonth/$expiryYear"
}
