package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.JsonClass

/**
 * Auth Model
 * API Response returned when deleting an account
 */
@JsonClass(generateAdapter = true)
class DeleteAccountApiResponse
