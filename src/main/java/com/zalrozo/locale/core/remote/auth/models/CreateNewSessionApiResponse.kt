package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Auth Model
 * API Response returned when creating a new session
 */
@JsonClass(generateAdapter = true)
data class CreateNewSessionApiResponse(

  @Json(name = "session_id")
  val sessionId: String,

  @Json(name = "challenge")
  val challenge: String

)
