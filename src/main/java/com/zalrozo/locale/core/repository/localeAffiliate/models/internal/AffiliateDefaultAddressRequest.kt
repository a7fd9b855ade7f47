/*
 * Request body for the default-address call; Moshi serialises it as a JSON object with a single id
 * field.
 */
package com.zalrozo.locale.core.repository.localeAffiliate.models.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffiliateDefaultAddressRequest(
    /** Address id. */
    @Json(name = "id")
    val addressId: Int
)
