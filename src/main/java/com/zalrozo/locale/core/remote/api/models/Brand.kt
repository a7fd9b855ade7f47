/*
 * Brand data is decoded from snake_case JSON keys by Moshi's generated adapters. The three image
 * types nested inside Brand all have the same single-field shape.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi raises an error when "id" is missing. It also raises one when "id" or "order_alone" is an
 * explicit null. A missing "order_alone" becomes false, and every other missing key becomes null.
 */
@JsonClass(generateAdapter = true)
data class Brand(
    @Json(name = "featured_image")       val featuredImage: FeaturedImage? = null,
    @Json(name = "hero_image")           val heroImage: HeroImage? = null,
    @Json(name = "id")                   val id: Int,
    @Json(name = "logo")                 val logo: Logo? = null,
    @Json(name = "name")                 val name: String? = null,
    @Json(name = "slug")                 val slug: String? = null,
    @Json(name = "position")             val position: Int? = null,
    @Json(name = "primary_color")        val primaryColor: String? = null,
    @Json(name = "secondary_color")      val secondaryColor: String? = null,
    @Json(name = "tagline")              val tagline: String? = null,
    @Json(name = "coming_soon")          val comingSoon: Boolean? = null,
    @Json(name = "disclaimer")           val disclaimer: String? = null,
    @Json(name = "order_alone")     val orderAlone: Boolean = false
) {
    /**
     * Each image wrapper reads only the "original" key, and any other keys in that object are
     * skipped.
     */
    @JsonClass(generateAdapter = true)
    data class Logo(@Json(name = "original") val original: String? = null)

    @JsonClass(generateAdapter = true)
    data class HeroImage(@Json(name = "original") val original: String? = null)

    @JsonClass(generateAdapter = true)
    data class FeaturedImage(@Json(name = "original") val original: String? = null)
}
