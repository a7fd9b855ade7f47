/*
 * Describes the JSON body returned after login, which Moshi parses through a generated adapter
 * into an optional token, a required user and an optional list of duplicate accounts.
 */
package com.zalrozo.locale.features.auth.login.data.models.response

import com.zalrozo.locale.core.remote.auth.models.UserApiResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing or null "user" makes parsing fail, while absent "token" or "duplications" simply
 * become null.
 */
@JsonClass(generateAdapter = true)
data class UserAndTokenApiResponse(
    @Json(name = "token") val token: String?,
    @Json(name = "user") val user: UserApiResponse,
    @Json(name = "duplications") val accountDuplications: List<AccountDuplication>?
) {
    /**
     * Every field defaults to null, so any entry with missing keys still parses.
     */
    @JsonClass(generateAdapter = true)
    data class AccountDuplication(
        @Json(name = "id") val id: Int? = null,
        @Json(name = "first_name") val firstName: String? = null,
        @Json(name = "last_name") val lastName: String? = null,
        @Json(name = "email") val email: String? = null,
        @Json(name = "brand") val brand: String? = null
    )
}
