/*
 * Converts between JSON objects with snake_case keys and UserApiResponse, using one Moshi adapter
 * per value type, built once in the constructor. Reading matches each key against a fixed options
 * table, keeps each value in a nullable local and ignores unknown keys. Only after the closing
 * brace does it check that every required local was set, and then it builds the object. Writing
 * sends all seventeen keys in the table's order through the same adapters, and it throws on a null
 * top-level value instead of writing JSON null.
 */
package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for UserApiResponse. Required fields fail on null or missing values, while
 * birthday, company_email, country_code and phone may be null or absent.
 */
class UserApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserApiResponse>() {

    /**
     * selectName returns an entry's position in this list, and fromJson's when branches are keyed
     * by those positions. Inserting a key in the middle without renumbering the branches would
     * send values into the wrong fields. A name not in the table yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "active_authorizations", // 0
            "active_confirmations", // 1
            "birthday", // 2
            "company_email", // 3
            "email", // 4
            "first_name", // 5
            "last_name", // 6
            "newsletter", // 7
            "country_code", // 8
            "phone", // 9
            "prefer_dairy_free", // 10
            "prefer_gluten_free", // 11
            "prefer_keto", // 12
            "prefer_vegan", // 13
            "prefer_vegetarian", // 14
            "signup_completed", // 15
            "sms", // 16
        )

    // Adapters for each field type.
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "activeAuthorizations"
        )

    /**
     * One adapter serves birthday, company_email and phone. The last argument only labels errors,
     * so it does not limit which field the adapter decodes.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "birthday")

    /**
     * Shared by email, first_name and last_name. A JSON null read through it comes back as null,
     * and fromJson turns that null into an unexpected-null error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * Shared by newsletter, sms, signup_completed and the five prefer_ flags. All of them are
     * required and non-null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "newsletter")

    /**
     * javaObjectType selects the boxed Integer class, so the adapter's result can be null for a
     * null or absent country_code.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "countryCode")

    override fun fromJson(reader: JsonReader): UserApiResponse {
        // Each local starts as null, meaning the key has not been seen yet. A required local still
        // null after the loop triggers missingProperty. An explicit JSON null for a required key
        // throws unexpectedNull earlier, inside the loop.
        var activeAuthorizations: List<String>? = null
        var activeConfirmations: List<String>? = null
        var birthday: String? = null
        var companyEmail: String? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var newsletter: Boolean? = null
        var countryCode: Int? = null
        var phone: String? = null
        var preferDairyFree: Boolean? = null
        var preferGlutenFree: Boolean? = null
        var preferKeto: Boolean? = null
        var preferVegan: Boolean? = null
        var preferVegetarian: Boolean? = null
        var signupCompleted: Boolean? = null
        var sms: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, its branch runs twice and the later value overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                // For example, {"active_authorizations": null} throws at once with both the Kotlin
                // and JSON names and the reader's current path. A missing key is reported only
                // later, at construction.
                0 -> {
                    activeAuthorizations =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "activeAuthorizations", "active_authorizations", reader
                            )
                }
                1 -> {
                    activeConfirmations =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "activeConfirmations", "active_confirmations", reader
                            )
                }
                // For the four optional keys, an explicit null and an absent key both leave null,
                // so the result cannot tell them apart.
                2 -> {
                    birthday = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    companyEmail = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    email =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("email", "email", reader)
                }
                5 -> {
                    firstName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("firstName", "first_name", reader)
                }
                6 -> {
                    lastName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lastName", "last_name", reader)
                }
                7 -> {
                    newsletter =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("newsletter", "newsletter", reader)
                }
                8 -> {
                    countryCode = nullableIntAdapter.fromJson(reader)
                }
                9 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    preferDairyFree =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "preferDairyFree", "prefer_dairy_free", reader
                            )
                }
                11 -> {
                    preferGlutenFree =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "preferGlutenFree", "prefer_gluten_free", reader
                            )
                }
                12 -> {
                    preferKeto =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("preferKeto", "prefer_keto", reader)
                }
                13 -> {
                    preferVegan =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("preferVegan", "prefer_vegan", reader)
                }
                14 -> {
                    preferVegetarian =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "preferVegetarian", "prefer_vegetarian", reader
                            )
                }
                15 -> {
                    signupCompleted =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "signupCompleted", "signup_completed", reader
                            )
                }
                16 -> {
                    sms =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sms", "sms", reader)
                }
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name must be skipped
                    // before its value. skipValue then drops the whole value, including any nested
                    // object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before construction, so a reader inside a larger document is
        // positioned past this object even if a missing-property error follows.
        reader.endObject()

        // Named arguments are evaluated in the order written here, so when several required keys
        // are missing the error names the first one listed. For example, JSON lacking both email
        // and sms reports email.
        return UserApiResponse(
            activeAuthorizations =
                activeAuthorizations
                    ?: throw Util.missingProperty(
                        "activeAuthorizations", "active_authorizations", reader
                    ),
            activeConfirmations =
                activeConfirmations
                    ?: throw Util.missingProperty(
                        "activeConfirmations", "active_confirmations", reader
                    ),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
            newsletter =
                newsletter ?: throw Util.missingProperty("newsletter", "newsletter", reader),
            preferDairyFree =
                preferDairyFree
                    ?: throw Util.missingProperty("preferDairyFree", "prefer_dairy_free", reader),
            preferGlutenFree =
                preferGlutenFree
                    ?: throw Util.missingProperty("preferGlutenFree", "prefer_gluten_free", reader),
            preferKeto =
                preferKeto ?: throw Util.missingProperty("preferKeto", "prefer_keto", reader),
            preferVegan =
                preferVegan ?: throw Util.missingProperty("preferVegan", "prefer_vegan", reader),
            preferVegetarian =
                preferVegetarian
                    ?: throw Util.missingProperty("preferVegetarian", "prefer_vegetarian", reader),
            signupCompleted =
                signupCompleted
                    ?: throw Util.missingProperty("signupCompleted", "signup_completed", reader),
            sms = sms ?: throw Util.missingProperty("sms", "sms", reader),

            // nullable fields can be null
            birthday = birthday,
            companyEmail = companyEmail,
            phone = phone,
            countryCode = countryCode,
        )
    }

    /**
     * A null top-level value is rejected. Callers that need to write nullable values must wrap
     * this adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: UserApiResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Keys are written in the same order as the options table. Each value goes through the
        // same adapter fromJson reads it with, so each key is written in the form fromJson
        // accepts.
        writer.name("active_authorizations")
        listOfStringAdapter.toJson(writer, value.activeAuthorizations)

        writer.name("active_confirmations")
        listOfStringAdapter.toJson(writer, value.activeConfirmations)

        // Optional fields are passed through even when null. Whether the key then appears with a
        // null value depends on the writer's serializeNulls setting.
        writer.name("birthday")
        nullableStringAdapter.toJson(writer, value.birthday)

        writer.name("company_email")
        nullableStringAdapter.toJson(writer, value.companyEmail)

        writer.name("email")
        stringAdapter.toJson(writer, value.email)

        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)

        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)

        writer.name("newsletter")
        booleanAdapter.toJson(writer, value.newsletter)

        // countryCode goes through the boxed-Integer adapter, so a null here follows the same
        // serializeNulls rule as the optional strings.
        writer.name("country_code")
        nullableIntAdapter.toJson(writer, value.countryCode)

        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)

        writer.name("prefer_dairy_free")
        booleanAdapter.toJson(writer, value.preferDairyFree)

        writer.name("prefer_gluten_free")
        booleanAdapter.toJson(writer, value.preferGlutenFree)

        writer.name("prefer_keto")
        booleanAdapter.toJson(writer, value.preferKeto)

        writer.name("prefer_vegan")
        booleanAdapter.toJson(writer, value.preferVegan)

        writer.name("prefer_vegetarian")
        booleanAdapter.toJson(writer, value.preferVegetarian)

        writer.name("signup_completed")
        booleanAdapter.toJson(writer, value.signupCompleted)

        writer.name("sms")
        booleanAdapter.toJson(writer, value.sms)

        // Closes the object opened above. Every path that reaches this line has written all
        // seventeen name and value pairs.
        writer.endObject()
    }

    /**
     * Fixed label shown when the adapter is printed, for example in logs or while debugging.
     */
    override fun toString(): String = "GeneratedJsonAdapter(UserApiResponse)"
}
