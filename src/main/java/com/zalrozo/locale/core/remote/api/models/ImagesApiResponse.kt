/*
 * Model for three optional strings keyed card, original and thumb, each null when absent.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImagesApiResponse(
  @Json(name = "card")
  val card: String? = null,
  @Json(name = "original")
  val original: String? = null,
  @Json(name = "thumb")
  val thumb: String? = null
)
