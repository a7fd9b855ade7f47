/*
 * Converts between a JSON object and OrderApiResponse.Product for Moshi, handing each of the 17
 * values to a nullable adapter for its type. fromJson matches keys by their index in options and
 * records which keys appeared by clearing bits in a mask. If every key was present, it calls the
 * Product constructor directly. Otherwise it calls, by reflection, a constructor that also takes
 * the mask so the class's own defaults fill absent properties, and it keeps that constructor in
 * constructorRef. toJson writes all 17 keys in a fixed order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * This class can be used with the Moshi JSON library.
 */
class OrderApiResponse_ProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderApiResponse.Product>() {
    /**
     * Each name's position is the number its branch in fromJson matches, so reordering this list
     * without renumbering those branches assigns values to the wrong properties. Keys differ from
     * property names, for example "size_visible" feeds shouldShowSize.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brand_id", "base_product_id",
            "base_product", "customize_info", "discount", "id", "menu_item_id", "ingredients", "name",
            "notes", "price", "original_price", "quantity", "size", "size_visible", "size_id",
            "time_slot")

    /**
     * Shared by all six Int properties: brandId, baseProductId, id, menuItemId, quantity and
     * sizeId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "brandId")

    private val nullableBaseProductAdapter: JsonAdapter<OrderApiResponse.Product.BaseProduct?> =
            moshi.adapter(OrderApiResponse.Product.BaseProduct::class.java, emptySet(), "baseProduct")

    /**
     * Types.newParameterizedType builds the List<CustomizeInfo> type so Moshi resolves an element
     * adapter for CustomizeInfo rather than reading untyped values.
     */
    private val nullableListOfCustomizeInfoAdapter:
            JsonAdapter<List<OrderApiResponse.Product.CustomizeInfo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            OrderApiResponse.Product.CustomizeInfo::class.java), emptySet(), "customizeInfo")

    /**
     * Shared by discount, price and originalPrice.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "discount")

    private val nullableListOfIngredientAdapter:
            JsonAdapter<List<OrderApiResponse.Product.Ingredient>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            OrderApiResponse.Product.Ingredient::class.java), emptySet(), "ingredients")

    /**
     * Shared by name, notes and size.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Reads and writes the "size_visible" key for the shouldShowSize property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "shouldShowSize")

    private val nullableTimeSlotAdapter: JsonAdapter<OrderApiResponse.Product.TimeSlot?> =
            moshi.adapter(OrderApiResponse.Product.TimeSlot::class.java, emptySet(), "timeSlot")

    // Cached constructor that takes the defaults mask, looked up on first use.
    @Volatile
    private var constructorRef: Constructor<OrderApiResponse.Product>? = null

    public override fun fromJson(reader: JsonReader): OrderApiResponse.Product {
        // A JSON null and an absent key both leave these as null, but only a key that is present
        // clears its bit in mask0.
        var brandId: Int? = null
        var baseProductId: Int? = null
        var baseProduct: OrderApiResponse.Product.BaseProduct? = null
        var customizeInfo: List<OrderApiResponse.Product.CustomizeInfo>? = null
        var discount: Double? = null
        var id: Int? = null
        var menuItemId: Int? = null
        var ingredients: List<OrderApiResponse.Product.Ingredient>? = null
        var name: String? = null
        var notes: String? = null
        var price: Double? = null
        var originalPrice: Double? = null
        var quantity: Int? = null
        var size: String? = null
        var shouldShowSize: Boolean? = null
        var sizeId: Int? = null
        var timeSlot: OrderApiResponse.Product.TimeSlot? = null
        // Starts with all bits set, and bit i stays set while the parameter at position i has not
        // been read, telling the reflective constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a key not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    brandId = nullableIntAdapter.fromJson(reader)
                    // Clears bit 0; each later branch clears the bit equal to its index, up to
                    // 0xfffeffff, which clears bit 16 for time_slot.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    baseProductId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    baseProduct = nullableBaseProductAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    customizeInfo = nullableListOfCustomizeInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    discount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    menuItemId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    ingredients = nullableListOfIngredientAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    originalPrice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    quantity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    size = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    shouldShowSize = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    sizeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    timeSlot = nullableTimeSlotAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the whole value, including any nested object or array, so the next
                    // loop turn starts at a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffe0000 means bits 0 to 16 are all clear, so every key appeared at least once. A
        // repeated key keeps its last value and leaves the mask unchanged. Example: a body holding
        // only "id" leaves mask0 at 0xffffffdf, so the else branch runs.
        if (mask0 == 0xfffe0000.toInt()) {
            // All values came from JSON, explicit nulls included, so no defaults are needed and no
            // reflection is used.
            return OrderApiResponse.Product(
                brandId = brandId,
                baseProductId = baseProductId,
                baseProduct = baseProduct,
                customizeInfo = customizeInfo,
                discount = discount,
                id = id,
                menuItemId = menuItemId,
                ingredients = ingredients,
                name = name,
                notes = notes,
                price = price,
                originalPrice = originalPrice,
                quantity = quantity,
                size = size,
                shouldShowSize = shouldShowSize,
                sizeId = sizeId,
                timeSlot = timeSlot
            )
        } else {
            // Looks up the constructor that takes the 17 properties followed by an int mask and a
            // marker parameter. If two threads miss the cache at once, each does its own lookup
            // and either result is usable, because the field is only ever set to that same
            // constructor.
            val localConstructor: Constructor<OrderApiResponse.Product> = this.constructorRef ?:
                    OrderApiResponse.Product::class.java.getDeclaredConstructor(Integer::class.java,
                    Integer::class.java, OrderApiResponse.Product.BaseProduct::class.java,
                    List::class.java, java.lang.Double::class.java, Integer::class.java,
                    Integer::class.java, List::class.java, String::class.java, String::class.java,
                    java.lang.Double::class.java, java.lang.Double::class.java, Integer::class.java,
                    String::class.java, java.lang.Boolean::class.java, Integer::class.java,
                    OrderApiResponse.Product.TimeSlot::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Each bit still set in mask0 makes the constructor replace that argument with the
            // property's default. With only "id" read, bit 5 is clear, so only id takes the parsed
            // value. The final null fills the marker parameter.
            return localConstructor.newInstance(
                brandId,
                baseProductId,
                baseProduct,
                customizeInfo,
                discount,
                id,
                menuItemId,
                ingredients,
                name,
                notes,
                price,
                originalPrice,
                quantity,
                size,
                shouldShowSize,
                sizeId,
                timeSlot,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: OrderApiResponse.Product?) {
        // Null is rejected here; wrapping this adapter with nullSafe() makes it write a JSON null
        // for a null Product instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null. Moshi's JsonWriter drops a name whose
        // value is null unless serializeNulls is enabled on the writer.
        writer.beginObject()
        writer.name("brand_id")
        nullableIntAdapter.toJson(writer, value_.brandId)
        writer.name("base_product_id")
        nullableIntAdapter.toJson(writer, value_.baseProductId)
        writer.name("base_product")
        nullableBaseProductAdapter.toJson(writer, value_.baseProduct)
        writer.name("customize_info")
        nullableListOfCustomizeInfoAdapter.toJson(writer, value_.customizeInfo as List<OrderApiResponse.Product.CustomizeInfo>?)
        writer.name("discount")
        nullableDoubleAdapter.toJson(writer, value_.discount)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("menu_item_id")
        nullableIntAdapter.toJson(writer, value_.menuItemId)
        writer.name("ingredients")
        nullableListOfIngredientAdapter.toJson(writer, value_.ingredients)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("original_price")
        nullableDoubleAdapter.toJson(writer, value_.originalPrice)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value_.size)
        // Must equal the "size_visible" entry in options, or output written here would not be read
        // back into shouldShowSize.
        writer.name("size_visible")
        nullableBooleanAdapter.toJson(writer, value_.shouldShowSize)
        writer.name("size_id")
        nullableIntAdapter.toJson(writer, value_.sizeId)
        writer.name("time_slot")
        nullableTimeSlotAdapter.toJson(writer, value_.timeSlot)
        writer.endObject()
    }

    /**
     * 46 is the exact length of "GeneratedJsonAdapter(OrderApiResponse.Product)", so the builder
     * never has to grow.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("OrderApiResponse.Product").append(')')
    }
}
