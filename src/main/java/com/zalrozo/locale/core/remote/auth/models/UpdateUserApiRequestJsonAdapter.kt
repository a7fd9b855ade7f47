/*
 * Converts UpdateUserApiRequest to and from JSON with Moshi, using the snake_case keys listed in
 * options. fromJson reads a single object, records which keys it saw in a bit mask, and builds the
 * instance through one of two constructor paths. toJson writes all fourteen properties in a fixed
 * order. The string, Int and Boolean delegate adapters are created once per adapter instance and
 * shared by both directions.
 */
package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Takes a Moshi instance only to look up the three delegate adapters, which are then reused for
 * every read and write.
 */
internal class UpdateUserApiRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateUserApiRequest>() {
    public override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("UpdateUserApiRequest").append(')')
        }
    }

    /**
     * selectName returns the position of a key in this list, so the order here must match the
     * numbered branches in fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("birthday", "company_email", "country_code",
            "email", "first_name", "last_name", "newsletter", "phone", "prefer_dairy_free", "prefer_gluten_free",
            "prefer_keto", "prefer_vegan", "prefer_vegetarian", "sms")

    /**
     * This single adapter serves all six String properties, and the name passed here is only the
     * one Moshi attaches to its errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "birthday")

    /**
     * The boxed Integer type is requested so that a JSON null can be carried into the nullable
     * countryCode.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "countryCode")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = 
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "newsletter")

    /**
     * Holds the reflective defaults constructor once it has been looked up. It is volatile so
     * other threads see the cached value, and a race only means a second lookup whose result
     * overwrites the first.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateUserApiRequest>? = null

    public override fun fromJson(reader: JsonReader): UpdateUserApiRequest? {
        var birthday: String? = null
        var companyEmail: String? = null
        var countryCode: Int? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var newsletter: Boolean? = null
        var phone: String? = null
        var preferDairyFree: Boolean? = null
        var preferGlutenFree: Boolean? = null
        var preferKeto: Boolean? = null
        var preferVegan: Boolean? = null
        var preferVegetarian: Boolean? = null
        var sms: Boolean? = null
        // Starts with every bit set, and bit i is cleared when the key at options index i is read.
        // A key that appears twice just overwrites its variable, because the bit is already clear.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // birthday
                    birthday = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 for birthday. Each later branch clears the next bit in turn, up
                    // to bit 13 for sms.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    // company_email
                    companyEmail = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    // country_code
                    countryCode = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    // email
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    // first_name
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    // last_name
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    // newsletter
                    newsletter = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    // phone
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    // prefer_dairy_free
                    preferDairyFree = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }

                9 -> {
                    // prefer_gluten_free
                    preferGlutenFree = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }

                10 -> {
                    // prefer_keto
                    preferKeto = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }

                11 -> {
                    // prefer_vegan
                    preferVegan = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }

                12 -> {
                    // prefer_vegetarian
                    preferVegetarian = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }

                13 -> {
                    // sms
                    sms = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unrecognised key and its value, including any nested object or
                    // array, are consumed so that reading continues at the next key.
                    reader.skipValue()
                }
            }
        }
        // Throws if the reader is not positioned at the end of the object.
        reader.endObject()
        // 0xffffc000 is the value left when all fourteen low bits are clear, which means every key
        // was present. In that case the ordinary constructor is called with no reflection. If, for
        // example, only birthday and sms arrived, the mask is 0xffffdffe and control falls through
        // to the reflective path.
        if (mask == 0xffffc000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
             @Suppress("UNCHECKED_CAST")
            return UpdateUserApiRequest(
                birthday = birthday,
                companyEmail = companyEmail,
                countryCode = countryCode,
                email = email,
                firstName = firstName,
                lastName = lastName,
                newsletter = newsletter,
                phone = phone,
                preferDairyFree = preferDairyFree,
                preferGlutenFree = preferGlutenFree,
                preferKeto = preferKeto,
                preferVegan = preferVegan,
                preferVegetarian = preferVegetarian,
                sms = sms
            )
        }
        // Reflectively invoke the synthetic defaults constructor then
        val localConstructor: Constructor<UpdateUserApiRequest> = this.constructorRef ?:
                UpdateUserApiRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // The constructor is cached after the first lookup, so later reads with missing keys
            // skip the getDeclaredConstructor call.
            this.constructorRef = it
        }
        // The arguments must follow the constructor's parameter order exactly. Each set bit in
        // mask tells Kotlin to use the declared default for that parameter instead of the value
        // passed. The final null fills the marker parameter.
        return localConstructor.newInstance(
            birthday,
            companyEmail,
            countryCode,
            email,
            firstName,
            lastName,
            newsletter,
            phone,
            preferDairyFree,
            preferGlutenFree,
            preferKeto,
            preferVegan,
            preferVegetarian,
            sms,
            mask,
            null
        )
    }

    /**
     * Writes the properties in the same order as options, using the same delegate adapters that
     * fromJson reads with.
     */
    public override fun toJson(writer: JsonWriter, value: UpdateUserApiRequest?) {
        // A null request is rejected here rather than written as JSON null, and the message points
        // callers to nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The beginObject and endObject calls bracket the fourteen name and value pairs, and each
        // name must come immediately before its value for the writer to accept it.
        writer.beginObject()
        writer.name("birthday")
        nullableStringAdapter.toJson(writer, value.birthday)
        writer.name("company_email")
        nullableStringAdapter.toJson(writer, value.companyEmail)
        writer.name("country_code")
        nullableIntAdapter.toJson(writer, value.countryCode)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("newsletter")
        nullableBooleanAdapter.toJson(writer, value.newsletter)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("prefer_dairy_free")
        nullableBooleanAdapter.toJson(writer, value.preferDairyFree)
        writer.name("prefer_gluten_free")
        nullableBooleanAdapter.toJson(writer, value.preferGlutenFree)
        writer.name("prefer_keto")
        nullableBooleanAdapter.toJson(writer, value.preferKeto)
        writer.name("prefer_vegan")
        nullableBooleanAdapter.toJson(writer, value.preferVegan)
        writer.name("prefer_vegetarian")
        nullableBooleanAdapter.toJson(writer, value.preferVegetarian)
        writer.name("sms")
        nullableBooleanAdapter.toJson(writer, value.sms)
        writer.endObject()
    }
}
