package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One meal slot: its type string and the list of choice strings offered for it.
 */
@JsonClass(generateAdapter = true)
data class MealResponseItem(
	@Json(name = "choices")
	val choices: List<String>,

	@Json(name = "type")
	val type: String
)
