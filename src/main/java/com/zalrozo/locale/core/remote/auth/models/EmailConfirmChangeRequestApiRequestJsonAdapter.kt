/*
 * Reads and writes EmailConfirmChangeRequestApiRequest as a JSON object with code and type.
 * fromJson records in a bit mask whether type appeared. If it did, the primary constructor is
 * called directly. Otherwise the Kotlin defaults constructor is found by reflection, cached in
 * constructorRef and told through the mask to fill in type's default. toJson always writes both
 * keys.
 */
package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EmailConfirmChangeRequestApiRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmailConfirmChangeRequestApiRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    /**
     * Cached after the first reflective lookup; volatile so a reference stored by one thread is
     * visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<EmailConfirmChangeRequestApiRequest>? = null

    public override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("EmailConfirmChangeRequestApiRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): EmailConfirmChangeRequestApiRequest {
        var code: String? = null
        var type: String? = null
        // All bits set means every defaulted parameter still needs its default; only bit 1, which
        // stands for type, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("code", "code", reader)

                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                    // Clearing bit 1 turns -1 into -3, which is the value the check after
                    // endObject looks for.
                    mask0 = mask0 and (2.inv())
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -3) {
            return EmailConfirmChangeRequestApiRequest(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                type = type as String
            )
        } else {
            // Passing type as null with bit 1 still set makes the defaults constructor substitute
            // "email"; the trailing null fills the marker parameter.
            val localConstructor = this.constructorRef ?: EmailConfirmChangeRequestApiRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                code ?: throw Util.missingProperty("code", "code", reader),
                type,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: EmailConfirmChangeRequestApiRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
