/*
 * Maps FacebookLoginApiRequest to and from a JSON object with access_token and token. access_token
 * is required and must not be null. token is read through a separate nullable String adapter, so
 * an explicit null is accepted. Reading token clears bit 1 of a mask. If that bit was cleared, the
 * primary constructor is used. Otherwise a cached reflective defaults constructor supplies token's
 * default.
 */
package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FacebookLoginApiRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FacebookLoginApiRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "accessToken")

    /**
     * Unlike stringAdapter, this one lets a JSON null through as a Kotlin null instead of
     * throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lunchClubToken")

    @Volatile
    private var constructorRef: Constructor<FacebookLoginApiRequest>? = null

    /**
     * 45 = 21 prefix characters + 23 for FacebookLoginApiRequest + 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("FacebookLoginApiRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): FacebookLoginApiRequest {
        var accessToken: String? = null
        var lunchClubToken: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accessToken = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("accessToken", "access_token", reader)

                1 -> {
                    lunchClubToken = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so {"token": null}
                    // takes the direct constructor path with lunchClubToken set to null.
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
            return FacebookLoginApiRequest(
                accessToken = accessToken ?: throw Util.missingProperty("accessToken",
                    "access_token", reader),
                lunchClubToken = lunchClubToken
            )
        } else {
            // When token was absent, mask0 stays -1 and null is passed for lunchClubToken, so the
            // defaults constructor applies the declared default.
            val localConstructor = this.constructorRef ?: FacebookLoginApiRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
                lunchClubToken,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: FacebookLoginApiRequest?) {
        // A null request is refused here; nullSafe() wraps the adapter for callers that need to
        // write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.lunchClubToken)
        writer.endObject()
    }
}
