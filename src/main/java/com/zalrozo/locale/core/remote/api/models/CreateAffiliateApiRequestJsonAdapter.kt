/*
 * Reads and writes CreateAffiliateApiRequest as a JSON object with the keys address_id, domain and
 * name. Moshi supplies one Int adapter and one String adapter, and the String adapter is reused
 * for both string fields. fromJson collects each field into a nullable local and builds the object
 * only after the whole object has been consumed. A missing key is therefore reported after the
 * closing brace is read.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
public class CreateAffiliateApiRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateAffiliateApiRequest>() {
  /**
   * The key order here fixes the indexes selectName returns: 0 for address_id, 1 for domain and 2
   * for name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address_id", "domain", "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "addressId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "domain")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CreateAffiliateApiRequest").append(')') }

  public override fun fromJson(reader: JsonReader): CreateAffiliateApiRequest {
    var addressId: Int? = null
    var domain: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins. An explicit JSON
      // null throws instead.
      when (reader.selectName(options)) {
        0 -> addressId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressId",
            "address_id", reader)
        1 -> domain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domain", "domain",
            reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateAffiliateApiRequest(
        addressId = addressId ?: throw Util.missingProperty("addressId", "address_id", reader),
        domain = domain ?: throw Util.missingProperty("domain", "domain", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  /**
   * Keys are always written in the order address_id, domain, name, whatever order they arrived in.
   */
  public override fun toJson(writer: JsonWriter, value_: CreateAffiliateApiRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address_id")
    intAdapter.toJson(writer, value_.addressId)
    writer.name("domain")
    stringAdapter.toJson(writer, value_.domain)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
