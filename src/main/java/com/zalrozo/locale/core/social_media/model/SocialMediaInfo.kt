package com.zalrozo.locale.core.social_media.model

/**
 * Holds the identity and credential fields from one social sign-in; both SocialMedia paths leave
 * socialSecret and phone empty.
 */
data class SocialMediaInfo(
    val socialProvider: String,
    val socialUID: String,
    val socialToken: String,
    val socialSecret: String,
    val firstName: String,
    val lastName: String,
    val phone: String,
    val email: String,
    val code: String = "",
)
