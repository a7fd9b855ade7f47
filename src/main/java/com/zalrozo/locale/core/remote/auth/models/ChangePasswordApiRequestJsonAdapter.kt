/*
 * Converts ChangePasswordApiRequest to and from JSON, matching keys through a prebuilt option
 * table and passing each value to one shared String adapter. fromJson walks the object and
 * collects fields into nullable locals, then builds the instance only after the object is closed.
 * It throws if any key is missing or null. toJson writes the three keys in a fixed order.
 */
package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePasswordApiRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChangePasswordApiRequest>() {
    /**
     * selectName returns indices 0, 1 and 2 for these keys, and the when branches below depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password",
        "password_confirmation")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "email")

    /**
     * The capacity 46 is the exact length of the result: 21 characters of prefix, 24 for the class
     * name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ChangePasswordApiRequest").append(')') }

    /**
     * Each local stays null until its key is read. If a key repeats, the later value overwrites
     * the earlier one.
     */
    override fun fromJson(reader: JsonReader): ChangePasswordApiRequest {
        var email: String? = null
        var password: String? = null
        var passwordConfirmation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, while an absent key fails
                // later with missingProperty.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                    "email", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                2 -> passwordConfirmation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("passwordConfirmation", "password_confirmation", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key throws at this point. For example, an object with only email and
        // password fails on password_confirmation.
        return ChangePasswordApiRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            passwordConfirmation = passwordConfirmation ?: throw Util.missingProperty("passwordConfirmation",
                "password_confirmation", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ChangePasswordApiRequest?) {
        // A null value is refused here. Wrapping the adapter with nullSafe() would write a JSON
        // null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("password_confirmation")
        stringAdapter.toJson(writer, value.passwordConfirmation)
        writer.endObject()
    }
}
