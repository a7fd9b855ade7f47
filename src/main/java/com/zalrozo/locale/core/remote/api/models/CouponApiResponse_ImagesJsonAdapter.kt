/*
 * Converts CouponApiResponse.Images to and from a JSON object with the string keys card, original
 * and thumb. fromJson records the keys it saw in a bitmask and skips unknown ones. It then uses
 * the primary constructor if all three keys appeared, or otherwise a reflective default-argument
 * constructor cached in constructorRef. toJson always writes the three keys in the same order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CouponApiResponse_ImagesJsonAdapter(moshi: com.squareup.moshi.Moshi) :
        com.squareup.moshi.JsonAdapter<CouponApiResponse.Images>() {

    /**
     * Filled on first use by the else branch of fromJson and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<CouponApiResponse.Images>? = null

    /**
     * Indexes 0 to 2 are both the mask bits and the constructor parameter positions, so this order
     * must follow the constructor of Images.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
            "card",
        "original",
        "thumb"
        )

    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "card")

    /**
     * Capacity 46 is a 21-character prefix, a 24-character type name and the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CouponApiResponse.Images")
        append(')')
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): CouponApiResponse.Images {
        var output = -1
        var cardR: String? = null
        var originalR: String? = null
        var thumbR: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cardR = nullableStringAdapter.fromJson(reader)
                    output = output and (1 shl 0).inv()
                }
                1 -> {
                    originalR = nullableStringAdapter.fromJson(reader)
                    output = output and (1 shl 1).inv()
                }
                2 -> {
                    thumbR = nullableStringAdapter.fromJson(reader)
                    output = output and (1 shl 2).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three fields read: primary constructor, otherwise the defaults constructor
        return if (output == 0xFFFFFFF8.toInt()) {
            // 0xFFFFFFF8 is -1 with bits 0 to 2 cleared. An explicit null counts as present here,
            // so it becomes null instead of taking the default.
            CouponApiResponse.Images(
                 cardR,
                originalR,
                thumbR
                    )
        } else {
            // Example: {"card":"a"} leaves output at 0xFFFFFFFE, so original and thumb take their
            // constructor defaults through this branch.
            var localConstructor: Constructor<CouponApiResponse.Images>? = constructorRef
            if (localConstructor == null) {
                // The lookup throws NoSuchMethodException unless the constructor of Images still
                // takes exactly three Strings before the Int mask and the marker.
                localConstructor =
                CouponApiResponse.Images::class.java.getDeclaredConstructor(
                    String::class.java,                    String::class.java,                     String::class.java,                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            }
          // Set bits in output select defaults, and the trailing null is the marker argument.
          localConstructor.newInstance(
                    cardR,
            originalR,
            thumbR,
              output,
            null )
        }
    }

    /**
     * Throws on a null value instead of writing JSON null; all three keys are always written.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: CouponApiResponse.Images?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("card")
        nullableStringAdapter.toJson(writer, value_.card)
        writer.name("original")
        nullableStringAdapter.toJson(writer, value_.original)
        writer.name("thumb")
        nullableStringAdapter.toJson(writer, value_.thumb)
        writer.endObject()
    }
}
