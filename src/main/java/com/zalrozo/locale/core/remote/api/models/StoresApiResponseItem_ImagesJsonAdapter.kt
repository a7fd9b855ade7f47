/*
 * Converts the Images JSON object, whose only known key is "original", to and from
 * StoresApiResponseItem.Images. It uses the same mask scheme as the store adapter: a present key
 * clears bit 0. If the key is absent, the class default is used through a cached reflective
 * constructor.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoresApiResponseItem_ImagesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoresApiResponseItem.Images>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "original",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "original",
    )

    @Volatile
    private var constructorRef: Constructor<StoresApiResponseItem.Images>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("StoresApiResponseItem.Images")
        append(')')
    }

    override fun fromJson(reader: JsonReader): StoresApiResponseItem.Images {
        reader.beginObject()

        var originalValue: String? = null
        // All bits start set; only bit 0 is ever cleared.
        var mask0 = -0x1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    originalValue = nullableStringAdapter.fromJson(reader)
                    // -2 is all ones except bit 0, so this records that "original" appeared, even
                    // with a JSON null value.
                    mask0 = mask0 and -2
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -2 means the key was present, so its value, null included, goes straight to the primary
        // constructor. Otherwise mask0 stays -1 and the default applies.
        return if (mask0 == -2) {
            StoresApiResponseItem.Images(
                original = originalValue
            )
        } else {
            // Synthetic defaults constructor: the mask marks which properties take their default value
            val constructor = this.constructorRef
                ?: StoresApiResponseItem.Images::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // Arguments match the lookup: the value, mask0 as the int, then null for the marker.
            constructor.newInstance(
                originalValue,
                mask0,
                null
            )
        }
    }

    /**
     * Rejects a null Images; the nested value is written through its nullable delegate.
     */
    override fun toJson(writer: JsonWriter, value_: StoresApiResponseItem.Images?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        this.nullableStringAdapter.toJson(writer, value_.original)
        writer.endObject()
    }
}
