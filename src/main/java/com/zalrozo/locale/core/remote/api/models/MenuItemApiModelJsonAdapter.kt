/*
 * Converts MenuItemApiModel to and from a JSON object with the keys id, brand_id, category_id,
 * position and product_id, using Moshi. Reading walks the object once, stores each value in a
 * local and records in a bit mask which optional keys appeared. If all four optional keys
 * appeared, the plain constructor runs; otherwise a defaults-aware constructor, found by
 * reflection, is called with the mask. That constructor lookup is cached in a field shared across
 * calls, and writing emits the same five keys in a fixed order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuItemApiModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MenuItemApiModel>() {
    /**
     * Each name's index is the branch number in fromJson, so the order here must match the when
     * branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "brand_id", "category_id", "position", "product_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "brandId")

    /**
     * Set on the first read that lacks an optional key and reused after that; volatile so a
     * reference stored by one thread is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<MenuItemApiModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MenuItemApiModel)"

    override fun fromJson(reader: JsonReader): MenuItemApiModel {
        reader.beginObject()

        // Bits stay set for parameters absent from the JSON so the synthetic constructor applies their defaults.
        var mask = -1
        var id: Int? = null
        var brandId: Int? = null
        var categoryId: Int? = null
        var position: Int? = null
        var productId: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for id throws here, while an absent id throws later, when the
                // model is built.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> {
                    brandId = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null is kept
                    // rather than replaced by the default.
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    categoryId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    productId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -0x1f is -1 with bits 0x2 through 0x10 cleared, which means all four optional keys were
        // read. For example, with only id and brand_id present the mask is -3, so the else branch
        // passes -3 and the three unseen fields take their defaults.
        return if (mask == -0x1f) {
            @Suppress("UNCHECKED_CAST")
            MenuItemApiModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                brandId = brandId,
                categoryId = categoryId,
                position = position,
                productId = productId,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val ctor = (
                constructorRef
                    ?: MenuItemApiModel::class.java.getDeclaredConstructor(
                        Int::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
                    )

            // The trailing null fills the marker parameter that the lookup above asks for.
            ctor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                brandId,
                categoryId,
                position,
                productId,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MenuItemApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("brand_id")
        nullableIntAdapter.toJson(writer, value_.brandId)
        writer.name("category_id")
        nullableIntAdapter.toJson(writer, value_.categoryId)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.name("product_id")
        nullableIntAdapter.toJson(writer, value_.productId)
        writer.endObject()
    }
}
