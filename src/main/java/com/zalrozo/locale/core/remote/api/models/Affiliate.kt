/*
 * Models the affiliate record as Moshi-bound data classes, with each property tied to a snake_case
 * JSON key through @Json. Only what_3_words and the two original fields may be null.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Affiliate(
    @Json(name = "addresses") val addresses: List<Address>,
    @Json(name = "background") val background: Background,
    @Json(name = "email_domains") val emailDomains: List<String>,
    @Json(name = "id") val id: Int,
    @Json(name = "logo") val logo: Logo,
    @Json(name = "name") val name: String,
    @Json(name = "terms") val terms: String,
) {
    /**
     * Address uses the key spelling what_3_words as its Kotlin property name, and the adapters
     * pass it under that name to the constructor.
     */
    @JsonClass(generateAdapter = true)
    data class Address(
        @Json(name = "id") val id: Int,
        @Json(name = "name") val name: String,
        @Json(name = "what_3_words") val what_3_words: String?,
    )

    @JsonClass(generateAdapter = true)
    data class Background(
        @Json(name = "original") val original: String?,
    )

    @JsonClass(generateAdapter = true)
    data class Logo(
        @Json(name = "original") val original: String?,
    )
}
