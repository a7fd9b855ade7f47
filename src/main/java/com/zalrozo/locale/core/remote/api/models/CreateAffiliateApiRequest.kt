/*
 * Request body with an address id, domain and name, whose JSON keys are fixed by the Json
 * annotations, such as address_id.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CreateAffiliateApiRequest(
  @Json(name = "address_id")
  val addressId: Int,
  @Json(name = "domain")
  val domain: String,
  @Json(name = "name")
  val name: String
)
