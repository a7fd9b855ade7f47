package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates NutritionJsonAdapter for this class. Every non-null property must appear in the
 * JSON with a non-null value or parsing fails; only choiceId and choiceName may be absent or null.
 * Each record covers one portion size and, optionally, one choice.
 */
@JsonClass(generateAdapter = true)
data class Nutrition(
    /**
     * Carbohydrate content
     */
    @Json(name = "carbohydrate")
    val carbohydrate: Double,

    /**
     * Choice of Option for this nutritional value
     */
    @Json(name = "choice_id")
    val choiceId: Int?,

    /**
     * Name of the Choice of Option
     */
    @Json(name = "choice_name")
    val choiceName: String?,

    /**
     * Energy content
     */
    @Json(name = "energy")
    val energy: Double,

    /**
     * Fat content
     */
    @Json(name = "fat")
    val fat: Double,

    /**
     * Fiber content
     */
    @Json(name = "fiber")
    val fiber: Double,

    /**
     * Protein content
     */
    @Json(name = "protein")
    val protein: Double,

    /**
     * Salt content
     */
    @Json(name = "salt")
    val salt: Double,

    /**
     * Saturated fat content
     */
    @Json(name = "saturated_fat")
    val saturatedFat: Double,

    /**
     * The portion size this nutritional data belongs to
     */
    @Json(name = "size_id")
    val sizeId: Int,

    /**
     * Name of the portion size for this nutritional data
     */
    @Json(name = "size_name")
    val sizeName: String,

    /**
     * Number of slices in this portion
     */
    @Json(name = "slices")
    val slices: Int,

    /**
     * Sugar content
     */
    @Json(name = "sugar")
    val sugar: Double,

    /**
     * Weight of the portion
     */
    @Json(name = "weight")
    val weight: Double
)
