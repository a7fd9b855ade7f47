/*
 * Converts IdentitySignUpRequest to and from JSON objects using the snake_case names from its
 * annotations. fromJson matches names by their position in options and requires the seven non-null
 * fields. It records which of the three trailing optional fields appeared in a bitmask. When all
 * three appeared it calls the primary constructor; otherwise it calls the Kotlin default-argument
 * constructor, looked up by reflection and cached in constructorRef. toJson writes all ten fields
 * in declaration order.
 */
package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdentitySignUpRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IdentitySignUpRequest>() {
    /**
     * selectName returns a position in this list, so this order must match the case numbers in
     * fromJson; positions 7 to 9 are also the constructor parameter indexes whose mask bits
     * fromJson clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name", "email", "country_code", "phone",
        "password", "password_confirmation", "token", "session_id", "challenge_solution")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "firstName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "countryCode")

    /**
     * Uses the same String lookup as stringAdapter but is typed nullable, so a JSON null for the
     * three optional fields yields null instead of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "lunchClubToken")

    @Volatile
    private var constructorRef: Constructor<IdentitySignUpRequest>? = null

    /**
     * Capacity 43 is the exact length of GeneratedJsonAdapter(IdentitySignUpRequest): 21 + 21 + 1
     * characters.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("IdentitySignUpRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): IdentitySignUpRequest {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var countryCode: Int? = null
        var phone: String? = null
        var password: String? = null
        var passwordConfirmation: String? = null
        var lunchClubToken: String? = null
        var sessionId: String? = null
        var challengeSolution: String? = null
        // Every bit starts set, meaning use the default; bits 7, 8 and 9 (0x80, 0x100, 0x200) are
        // cleared when token, session_id or challenge_solution is read, even if its value is a
        // JSON null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name not in options is skipped along with its value, so unknown fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A required field given as JSON null fails here, while a required field that
                    // is absent fails later through missingProperty.
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                        "first_name", reader)
                }
                1 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                        "last_name", reader)
                }
                2 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
                        reader)
                }
                3 -> {
                    countryCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
                        "country_code", reader)
                }
                4 -> {
                    phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
                        "phone", reader)
                }
                5 -> {
                    password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                        "password", reader)
                }
                6 -> {
                    passwordConfirmation = stringAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("passwordConfirmation", "password_confirmation", reader)
                }
                7 -> {
                    lunchClubToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    sessionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    challengeSolution = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffc7f is -1 with bits 7 to 9 cleared, so this branch runs only when all three
        // optional names were read; for example, input with only token leaves mask at 0xffffff7f
        // and goes to the else branch.
        if (mask == 0xfffffc7f.toInt()) {
            return IdentitySignUpRequest(
                firstName = firstName ?: throw Util.missingProperty("firstName", "first_name",
                    reader),
                lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country_code",
                    reader),
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                passwordConfirmation = passwordConfirmation ?: throw
						Util.missingProperty("passwordConfirmation", "password_confirmation", reader),
                lunchClubToken = lunchClubToken,
                sessionId = sessionId,
                challengeSolution = challengeSolution
            )
        } else {
            // Defaults for unset optional fields are filled in by the synthetic constructor
            val localConstructor: Constructor<IdentitySignUpRequest> =
                this.constructorRef ?:
                    IdentitySignUpRequest::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
					this.constructorRef = it
				}
            // Required fields are still checked before the reflective call. mask is passed as the
            // extra Int parameter, where a set bit tells the constructor to use that parameter's
            // default. With mask 0xffffff7f, sessionId and challengeSolution get their null
            // defaults. The trailing null fills the marker parameter.
            val result = localConstructor.newInstance(firstName ?:
			throw Util.missingProperty("firstName", "first_name", reader), lastName ?:
			throw Util.missingProperty("lastName", "last_name", reader), email ?:
			throw Util.missingProperty("email", "email", reader), countryCode ?:
			throw Util.missingProperty("countryCode", "country_code", reader), phone ?:
			throw Util.missingProperty("phone", "phone", reader), password ?:
			throw Util.missingProperty("password", "password", reader),
                passwordConfirmation ?: throw Util.missingProperty("passwordConfirmation",
				"password_confirmation", reader), lunchClubToken, sessionId, challengeSolution,
				mask, null)
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: IdentitySignUpRequest?) {
        // Nullable values must go through nullSafe(), which handles null before this adapter is
        // called.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("country_code")
        intAdapter.toJson(writer, value_.countryCode)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("password_confirmation")
        stringAdapter.toJson(writer, value_.passwordConfirmation)
        writer.name("token")
        // Null optional values go through the writer's null handling, so whether their names
        // appear in the output depends on its serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.lunchClubToken)
        writer.name("session_id")
        nullableStringAdapter.toJson(writer, value_.sessionId)
        writer.name("challenge_solution")
        nullableStringAdapter.toJson(writer, value_.challengeSolution)
        writer.endObject()
    }
}
