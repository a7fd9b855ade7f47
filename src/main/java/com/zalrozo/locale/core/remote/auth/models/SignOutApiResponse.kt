package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.JsonClass

/**
 * [SignOutApiResponse] is a response for a sign-out request
 */
@JsonClass(generateAdapter = true)
class SignOutApiResponse
