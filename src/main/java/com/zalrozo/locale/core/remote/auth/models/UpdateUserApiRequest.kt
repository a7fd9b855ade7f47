package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for updating the user's profile.
 *
 * Every property is nullable and defaults to null.
 *
 * Dietary flags are sent under snake_case keys (`prefer_vegan`, etc.).
 */
@JsonClass(generateAdapter = true)
data class UpdateUserApiRequest(
    @Json(name = "birthday") val birthday: String? = null,
    @Json(name = "company_email") val companyEmail: String? = null,
    @Json(name = "country_code") val countryCode: Int? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "newsletter") val newsletter: Boolean? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "prefer_dairy_free") val preferDairyFree: Boolean? = null,
    @Json(name = "prefer_gluten_free") val preferGlutenFree: Boolean? = null,
    @Json(name = "prefer_keto") val preferKeto: Boolean? = null,
    @Json(name = "prefer_vegan") val preferVegan: Boolean? = null,
    @Json(name = "prefer_vegetarian") val preferVegetarian: Boolean? = null,
    @Json(name = "sms") val sms: Boolean? = null,
)
