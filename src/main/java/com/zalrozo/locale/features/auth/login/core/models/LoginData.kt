package com.zalrozo.locale.features.auth.login.core.models

/**
 * The token may be null, so callers must handle a LoginData without one.
 */
data class LoginData(
    val user: User,
    val hasDuplicatedData: Boolean,
    val token: String?
)
