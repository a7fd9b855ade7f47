/*
 * Converts UpdateCartPickupStoreApiRequest to and from a JSON object with the keys store_id and
 * type, reading through Moshi's JsonReader and writing through JsonWriter. fromJson makes one pass
 * over the object, matches each name against a fixed options table, and records in a bit mask
 * whether type was present. When type was read it calls the constructor directly. When type is
 * absent it calls the Kotlin default-arguments constructor instead, found by reflection and cached
 * in a volatile field. toJson always writes both keys in the same order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class UpdateCartPickupStoreApiRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateCartPickupStoreApiRequest>() {
    /**
     * selectName returns the position in this list, so 0 means store_id and 1 means type, and the
     * when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("store_id", "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
        "storeId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "type")

    /**
     * Caches the reflective lookup so that later calls skip it; concurrent first calls may each
     * perform the lookup and store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateCartPickupStoreApiRequest>? = null

    /**
     * The capacity of 53 is the exact output length: 21 characters for the prefix, 31 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("UpdateCartPickupStoreApiRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateCartPickupStoreApiRequest {
        var storeId: Int? = null
        var type: String? = null
        // Every bit starts set; bit 1 (value 2) stands for the type parameter and is cleared only
        // when type is read, so the default applies otherwise.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws instead of leaving storeId unset, and a repeated key
                // overwrites the earlier value.
                0 -> {
                    storeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId",
                            "store_id", reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                    // Clear the default bit: type was given explicitly
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"store_id":5,"type":"pickup"} turns -1 into -1 and the inverse of 2, which is
        // -3, equal to 0xFFFFFFFD, so the plain constructor is used; with type absent the mask
        // stays -1 and the else branch runs.
        if (mask0 == 0xFFFFFFFD.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UpdateCartPickupStoreApiRequest(
                storeId = storeId ?: throw Util.missingProperty("storeId", "store_id", reader),
                type = type as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<UpdateCartPickupStoreApiRequest> =
                this.constructorRef ?:
                        UpdateCartPickupStoreApiRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing null fills the marker slot. With mask -1 the constructor substitutes
            // "pickup" for the null type, while a missing store_id still throws before newInstance
            // is reached.
            val `value` = localConstructor.newInstance(
                storeId ?: throw Util.missingProperty("storeId", "store_id", reader),
                type,
                mask0,
                null
            )
            return `value`
        }
    }

    /**
     * Both keys are written every time, so a request built with the default still sends type
     * explicitly.
     */
    override fun toJson(writer: JsonWriter, value: UpdateCartPickupStoreApiRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("store_id")
        intAdapter.toJson(writer, value.storeId)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
