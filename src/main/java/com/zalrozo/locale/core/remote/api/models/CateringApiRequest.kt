/*
 * Holds the catering request fields, each a nullable mutable string sent under a snake_case JSON
 * key; numberOfPeople is a string, not a number.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CateringApiRequest(
    @Json(name = "first_name")
    var firstName: String?,

    @Json(name = "last_name")
    var lastName: String?,

    @Json(name = "email")
    var email: String?,

    @Json(name = "phone")
    var phone: String?,

    @Json(name = "no_of_people")
    var numberOfPeople: String?,

    @Json(name = "about")
    var about: String?
)
