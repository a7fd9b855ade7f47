package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Auth Model
 * API Request to call regarding sending device details
 */
@JsonClass(generateAdapter = true)
data class DeviceInfoApiRequest(

  @Json(name = "app_version")
  val appVersion: String,

  @Json(name = "device_model")
  val deviceModel: String,

  @Json(name = "device_uuid")
  val deviceUuid: String,

  @Json(name = "os_version")
  val osVersion: String,

  @Json(name = "token")
  val token: String

)
