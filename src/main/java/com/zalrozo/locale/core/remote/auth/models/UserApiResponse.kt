/*
 * Holds the user profile that Moshi reads from JSON, mapping each snake_case key to a Kotlin
 * property.
 */
package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter at build time. The non-null properties, such as email, the
 * two lists and every Boolean flag, have no defaults, so a payload that lacks them or sends null
 * fails to parse. Nullable ones like phone and birthday may be missing.
 */
@JsonClass(generateAdapter = true)
data class UserApiResponse(
    @Json(name = "active_authorizations") val activeAuthorizations: List<String>,
    @Json(name = "active_confirmations") val activeConfirmations: List<String>,
    @Json(name = "birthday") val birthday: String?,
    @Json(name = "company_email") val companyEmail: String?,
    @Json(name = "email") val email: String,
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    @Json(name = "newsletter") val newsletter: Boolean,
    @Json(name = "country_code") val countryCode: Int?,
    @Json(name = "phone") val phone: String?,
    @Json(name = "prefer_dairy_free") val preferDairyFree: Boolean,
    @Json(name = "prefer_gluten_free") val preferGlutenFree: Boolean,
    @Json(name = "prefer_keto") val preferKeto: Boolean,
    @Json(name = "prefer_vegan") val preferVegan: Boolean,
    @Json(name = "prefer_vegetarian") val preferVegetarian: Boolean,
    @Json(name = "signup_completed") val signupCompleted: Boolean,
    @Json(name = "sms") val sms: Boolean
)
