/*
 * Reads and writes Affiliate JSON objects for Moshi, handing each property to a child adapter
 * taken from the Moshi instance at construction. fromJson walks the object once and stores each
 * known key in a nullable local. After endObject it checks that all seven were seen before
 * building the Affiliate. toJson writes the same seven keys in a fixed order through the same
 * child adapters.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AffiliateJsonAdapter(moshi: Moshi) : JsonAdapter<Affiliate>() {
    /**
     * Key order fixes the indexes selectName returns, so addresses is 0 and terms is 6, and those
     * indexes drive the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("addresses", "background", "email_domains", "id", "logo", "name",
                "terms")

    /**
     * Lists need a parameterized Type because List::class.java alone loses the element type
     * Affiliate.Address.
     */
    private val listOfAddressAdapter: JsonAdapter<List<Affiliate.Address>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Affiliate.Address::class.java),
            emptySet(), "addresses")

    private val backgroundAdapter: JsonAdapter<Affiliate.Background> =
        moshi.adapter(Affiliate.Background::class.java, emptySet(), "background")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "emailDomains")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val logoAdapter: JsonAdapter<Affiliate.Logo> =
        moshi.adapter(Affiliate.Logo::class.java, emptySet(), "logo")

    /**
     * Serves both name and terms, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Capacity 31 is the label length: 20 characters for the prefix plus 11 for the parenthesised
     * class name.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(Affiliate)") }

    /**
     * Each local starts null, so after the loop null means the key never appeared; a key given
     * twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Affiliate {
        var addresses: List<Affiliate.Address>? = null
        var background: Affiliate.Background? = null
        var emailDomains: List<String>? = null
        var id: Int? = null
        var logo: Affiliate.Logo? = null
        var name: String? = null
        var terms: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the seven keys throws at once, before the rest
                // of the object is read.
                0 -> addresses = listOfAddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addresses", "addresses", reader)
                1 -> background = backgroundAdapter.fromJson(reader) ?: throw Util.unexpectedNull("background", "background", reader)
                2 -> emailDomains = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailDomains", "email_domains", reader)
                3 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                4 -> logo = logoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo", reader)
                5 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                6 -> terms = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms", "terms", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are caught here rather than in the loop, because absence is only known once
        // the whole object is consumed; the first missing key in this order is the one reported.
        return Affiliate(
            addresses = addresses ?: throw Util.missingProperty("addresses", "addresses", reader),
            background = background ?: throw Util.missingProperty("background", "background", reader),
            emailDomains = emailDomains ?: throw Util.missingProperty("emailDomains", "email_domains", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            terms = terms ?: throw Util.missingProperty("terms", "terms", reader)
        )
    }

    /**
     * Writes every property under its JSON key in declaration order; none is skipped, since all
     * are non-null.
     */
    override fun toJson(writer: JsonWriter, value_: Affiliate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addresses")
        listOfAddressAdapter.toJson(writer, value_.addresses)
        writer.name("background")
        backgroundAdapter.toJson(writer, value_.background)
        writer.name("email_domains")
        listOfStringAdapter.toJson(writer, value_.emailDomains)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("logo")
        logoAdapter.toJson(writer, value_.logo)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("terms")
        stringAdapter.toJson(writer, value_.terms)
        writer.endObject()
    }
}
