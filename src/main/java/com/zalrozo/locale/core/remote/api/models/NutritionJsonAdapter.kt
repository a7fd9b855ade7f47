/*
 * Converts Nutrition values to and from JSON objects for Moshi. Reading matches each key against a
 * fixed option list by index, sends the value to a typed delegate adapter, keeps it in a nullable
 * local, and builds the Nutrition only after the object closes, throwing if any required property
 * was null or absent. Writing emits all fourteen keys in a fixed order. The delegate adapters are
 * looked up once from the Moshi instance at construction and reused by every call.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NutritionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Nutrition>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson depend on it: 0 is "carbohydrate", 8 is "saturated_fat", 13 is "weight". Reordering
     * this list without renumbering those branches would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carbohydrate", "choice_id",
        "choice_name", "energy", "fat", "fiber", "protein", "salt", "saturated_fat", "size_id",
        "size_name", "slices", "sugar", "weight")

    /**
     * Shared by all nine Double properties, from carbohydrate through weight.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "carbohydrate")

    /**
     * Uses the boxed Integer type so that choice_id may hold a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "choiceId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "choiceName")

    /**
     * Primitive int delegate, shared by size_id and slices.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sizeId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "sizeName")

    public override fun toString(): String = "GeneratedJsonAdapter(Nutrition)"

    /**
     * Every local starts as null, so after the loop null means the key never appeared. A required
     * key that is present with a JSON null fails at once in its branch through unexpectedNull; a
     * required key that is absent fails later through missingProperty.
     */
    public override fun fromJson(reader: JsonReader): Nutrition {
        var carbohydrate: Double? = null
        var choiceId: Int? = null
        var choiceName: String? = null
        var energy: Double? = null
        var fat: Double? = null
        var fiber: Double? = null
        var protein: Double? = null
        var salt: Double? = null
        var saturatedFat: Double? = null
        var sizeId: Int? = null
        var sizeName: String? = null
        var slices: Int? = null
        var sugar: Double? = null
        var weight: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> {
                    val value_ = doubleAdapter.fromJson(reader)
                    carbohydrate = value_
                        ?: throw Util.unexpectedNull("carbohydrate", "carbohydrate", reader)
                }
                // The two choice properties are optional: a JSON null and a missing key both leave
                // them null, with no error.
                1 -> choiceId = nullableIntAdapter.fromJson(reader)
                2 -> choiceName = nullableStringAdapter.fromJson(reader)
                3 -> {
                    val value_ = doubleAdapter.fromJson(reader)
                    energy = value_ ?: throw Util.unexpectedNull("energy", "energy", reader)
                }
                4 -> {
                    val value_ = doubleAdapter.fromJson(reader)
                    fat = value_ ?: throw Util.unexpectedNull("fat", "fat", reader)
                }
                5 -> {
                    val value_ = doubleAdapter.fromJson(reader)
                    fiber = value_ ?: throw Util.unexpectedNull("fiber", "fiber", reader)
                }
                6 -> {
                    val value_ = doubleAdapter.fromJson(reader)
                    protein = value_ ?: throw Util.unexpectedNull("protein", "protein", reader)
                }
                7 -> {
                    val value_ = doubleAdapter.fromJson(reader)
                    salt = value_ ?: throw Util.unexpectedNull("salt", "salt", reader)
                }
                8 -> {
                    val value_ = doubleAdapter.fromJson(reader)
                    saturatedFat = value_ ?: throw Util.unexpectedNull("saturatedFat",
                        "saturated_fat", reader)
                }
                9 -> {
                    val value_ = intAdapter.fromJson(reader)
                    sizeId = value_ ?: throw Util.unexpectedNull("sizeId", "size_id", reader)
                }
                10 -> {
                    val value_ = stringAdapter.fromJson(reader)
                    sizeName = value_ ?: throw Util.unexpectedNull("sizeName", "size_name", reader)
                }
                11 -> {
                    val value_ = intAdapter.fromJson(reader)
                    slices = value_ ?: throw Util.unexpectedNull("slices", "slices", reader)
                }
                12 -> {
                    val value_ = doubleAdapter.fromJson(reader)
                    sugar = value_ ?: throw Util.unexpectedNull("sugar", "sugar", reader)
                }
                13 -> {
                    val value_ = doubleAdapter.fromJson(reader)
                    weight = value_ ?: throw Util.unexpectedNull("weight", "weight", reader)
                }
            }
        }
        // Consumes the closing brace; it can only run once hasNext reports no more keys.
        reader.endObject()
        // Arguments are evaluated top to bottom, so when several required keys are missing the
        // error names the first in this order. For example, input {"fat": 1.0} fails on
        // carbohydrate, not on energy.
        return Nutrition(
            carbohydrate = carbohydrate ?: throw Util.missingProperty("carbohydrate",
                "carbohydrate", reader),
            choiceId = choiceId,
            choiceName = choiceName,
            energy = energy ?: throw Util.missingProperty("energy", "energy", reader),
            fat = fat ?: throw Util.missingProperty("fat", "fat", reader),
            fiber = fiber ?: throw Util.missingProperty("fiber", "fiber", reader),
            protein = protein ?: throw Util.missingProperty("protein", "protein", reader),
            salt = salt ?: throw Util.missingProperty("salt", "salt", reader),
            saturatedFat = saturatedFat ?: throw Util.missingProperty("saturatedFat",
                "saturated_fat", reader),
            sizeId = sizeId ?: throw Util.missingProperty("sizeId", "size_id", reader),
            sizeName = sizeName ?: throw Util.missingProperty("sizeName", "size_name", reader),
            slices = slices ?: throw Util.missingProperty("slices", "slices", reader),
            sugar = sugar ?: throw Util.missingProperty("sugar", "sugar", reader),
            weight = weight ?: throw Util.missingProperty("weight", "weight", reader)
        )
    }

    /**
     * A null Nutrition is rejected instead of being written as JSON null; the message points
     * callers to nullSafe() for that.
     */
    public override fun toJson(writer: JsonWriter, value_: Nutrition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list. choiceId and choiceName are
        // passed to their nullable delegates even when null, so those keys appear in every object
        // this method writes.
        writer.beginObject()
        writer.name("carbohydrate")
        doubleAdapter.toJson(writer, value_.carbohydrate)
        writer.name("choice_id")
        nullableIntAdapter.toJson(writer, value_.choiceId)
        writer.name("choice_name")
        nullableStringAdapter.toJson(writer, value_.choiceName)
        writer.name("energy")
        doubleAdapter.toJson(writer, value_.energy)
        writer.name("fat")
        doubleAdapter.toJson(writer, value_.fat)
        writer.name("fiber")
        doubleAdapter.toJson(writer, value_.fiber)
        writer.name("protein")
        doubleAdapter.toJson(writer, value_.protein)
        writer.name("salt")
        doubleAdapter.toJson(writer, value_.salt)
        writer.name("saturated_fat")
        doubleAdapter.toJson(writer, value_.saturatedFat)
        writer.name("size_id")
        intAdapter.toJson(writer, value_.sizeId)
        writer.name("size_name")
        stringAdapter.toJson(writer, value_.sizeName)
        writer.name("slices")
        intAdapter.toJson(writer, value_.slices)
        writer.name("sugar")
        doubleAdapter.toJson(writer, value_.sugar)
        writer.name("weight")
        doubleAdapter.toJson(writer, value_.weight)
        writer.endObject()
    }
}
