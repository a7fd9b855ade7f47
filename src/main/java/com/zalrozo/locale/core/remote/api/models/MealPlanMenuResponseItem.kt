package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A titled menu holding its list of meals; both JSON keys are required and must not be null.
 */
@JsonClass(generateAdapter = true)
data class MealPlanMenuResponseItem(
	@Json(name = "meals")
	val meals: List<MealResponseItem>,

	@Json(name = "title")
	val title: String
)
