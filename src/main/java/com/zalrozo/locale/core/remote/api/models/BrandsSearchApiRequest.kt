/*
 * Request body for a brand search, with optional query text, category filter and price range.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandsSearchApiRequest(
    @Json(name = "q") val query: String? = null,
    @Json(name = "category_ids") val categoryIds: List<Int> = emptyList(),
    val price: PriceRange? = null,
) {
    /**
     * Both bounds are required whenever a range is sent.
     */
    @JsonClass(generateAdapter = true)
    data class PriceRange(
        val min: Long,
        val max: Long,
    )
}
