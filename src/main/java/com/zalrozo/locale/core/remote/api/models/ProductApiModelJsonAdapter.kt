/*
 * Converts ProductApiModel to and from its snake_case JSON object with Moshi. Each property's
 * value goes through a per-type adapter that is built once, when this adapter is constructed.
 * fromJson matches keys against the options table by index, fills one local per property and
 * records in two bit masks which keys actually appeared. When every key was seen it calls the
 * primary constructor directly. Otherwise it calls the Kotlin default-arguments constructor
 * through cached reflection, so absent properties take the defaults declared on the class. toJson
 * writes all 36 keys back under the same names that fromJson reads.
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
 * Apart from the cached constructor, every field is fixed at construction, so one instance can
 * serve any number of fromJson and toJson calls.
 */
class ProductApiModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductApiModel>() {
    /**
     * Position in this list is the number selectName returns. The when branches in fromJson, the
     * bit each branch clears and the constructor argument order all depend on it, so inserting or
     * reordering a name here shifts every later index. Example: "id" is index 12, so its branch
     * clears bit 12 (0x00001000) of mask0.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "aggregate_product",
            "allow_custom",
            "base_product_id",
            "category_id",
            "minimum_quantity",
            "create_own",
            "custom_banner",
            "customized",
            "customized_future_delivery_in_days",
            "cutoff_time",
            "description",
            "future_delivery_in_days",
            "id",
            "images",
            "delivery_info",
            "show_dietary_tags",
            "is_dairy_free",
            "is_gluten_free",
            "is_keto",
            "is_vegan",
            "is_vegetarian",
            "name",
            "slug",
            "new_item",
            "not_order_alone",
            "notes",
            "orderable",
            "orderable_end_time",
            "orderable_start_time",
            "position",
            "prices",
            "size_id",
            "size_ids",
            "visible",
            "show_nutrition_rows",
            "show_notes_field",
        )

    /**
     * Boxed Boolean, so a JSON null is accepted and kept as null. This one instance serves every
     * nullable Boolean property, although it is requested under the first such property's name.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "aggregateProduct",
        )

    /**
     * One boxed Int adapter is shared by all nullable Int properties, so a JSON null yields null
     * rather than an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "baseProductId")

    /**
     * Shared by every nullable String property, including the time fields, which stay unparsed
     * strings here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "customBanner")

    private val nullableImagesAdapter: JsonAdapter<ProductApiModel.Images?> =
        moshi.adapter(ProductApiModel.Images::class.java, emptySet(), "images")

    private val nullableDeliveryInfoAdapter: JsonAdapter<ProductApiModel.DeliveryInfo?> =
        moshi.adapter(ProductApiModel.DeliveryInfo::class.java, emptySet(), "deliveryInfo")

    /**
     * Its result is checked in fromJson. A JSON null for any of the seven non-null flags throws
     * the exception built by Util.unexpectedNull, which names both the Kotlin property and the
     * JSON key.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "showDietaryTags")

    /**
     * Types.newParameterizedType builds List<Price> at runtime, so Moshi supplies a list adapter
     * that decodes each element with the Price adapter.
     */
    private val nullableListOfPriceAdapter: JsonAdapter<List<ProductApiModel.Price>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProductApiModel.Price::class.java,
            ),
            emptySet(),
            "prices",
        )

    /**
     * The element type is the boxed Integer class because a List holds objects; a primitive int
     * could not be a type argument.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(),
            "sizeIds",
        )
    @Volatile
    private var constructorRef: Constructor<ProductApiModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ProductApiModel)"

    /**
     * Reads one JSON object. Unknown keys are skipped, and a repeated key keeps the last value
     * read. A missing key differs from an explicit null: null still clears the key's bit and is
     * passed as null, while absence leaves the bit set so the class default applies.
     */
    override fun fromJson(reader: JsonReader): ProductApiModel {
        var aggregateProduct: Boolean? = null
        var allowCustom: Boolean? = null
        var baseProductId: Int? = null
        var categoryId: Int? = null
        var minimumQuantity: Int? = null
        var createOwn: Boolean? = null
        var customBanner: String? = null
        var customized: Boolean? = null
        var customizedFutureDeliveryInDays: Int? = null
        var cutoffTime: String? = null
        var description: String? = null
        var futureDeliveryInDays: Int? = null
        var id: Int? = null
        var images: ProductApiModel.Images? = null
        var deliveryInfo: ProductApiModel.DeliveryInfo? = null
        // The seven non-null flags start as false so the reflective call has a non-null value for
        // its primitive boolean slots. When the key is absent, the set bit makes the constructor
        // replace this false with the declared default.
        var showDietaryTags: Boolean? = false
        var isDairyFree: Boolean? = false
        var isGlutenFree: Boolean? = false
        var isKeto: Boolean? = false
        var isVegan: Boolean? = false
        var isVegetarian: Boolean? = false
        var name: String? = null
        var slug: String? = null
        var newItem: Boolean? = false
        var notOrderAlone: Boolean? = null
        var notes: String? = null
        var orderable: Boolean? = null
        var orderableEndTime: String? = null
        var orderableStartTime: String? = null
        var position: Int? = null
        var prices: List<ProductApiModel.Price>? = null
        var sizeId: Int? = null
        var sizeIds: List<Int>? = null
        var visible: Boolean? = null
        var showNutritionRows: Boolean? = null
        var showNotesField: Boolean? = null
        // Bit i of mask0 stands for option index i (0 to 31), and reading that key clears the bit;
        // starting at -1 means every key counts as absent until read.
        var mask0 = -1
        // mask1 covers indices 32 to 35 in its low four bits. With all four keys read it becomes
        // -1 with bits 0 to 3 cleared, 0xFFFFFFF0, which is -16.
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // Each branch stores the decoded value, then clears the bit equal to its option
                // index; 0x00000001.inv() keeps every bit except bit 0.
                0 -> { aggregateProduct = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0x00000001.inv() }
                1 -> { allowCustom = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0x00000002.inv() }
                2 -> { baseProductId = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x00000004.inv() }
                3 -> { categoryId = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x00000008.inv() }
                4 -> { minimumQuantity = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x00000010.inv() }
                5 -> { createOwn = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0x00000020.inv() }
                6 -> { customBanner = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000040.inv() }
                7 -> { customized = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0x00000080.inv() }
                8 -> { customizedFutureDeliveryInDays = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x00000100.inv() }
                9 -> { cutoffTime = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000200.inv() }
                10 -> { description = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000400.inv() }
                11 -> { futureDeliveryInDays = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x00000800.inv() }
                12 -> { id = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x00001000.inv() }
                13 -> { images = nullableImagesAdapter.fromJson(reader); mask0 = mask0 and 0x00002000.inv() }
                14 -> { deliveryInfo = nullableDeliveryInfoAdapter.fromJson(reader); mask0 = mask0 and 0x00004000.inv() }
                15 -> {
                    showDietaryTags = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("showDietaryTags", "show_dietary_tags", reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    isDairyFree = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isDairyFree", "is_dairy_free", reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    isGlutenFree = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isGlutenFree", "is_gluten_free", reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    isKeto = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isKeto", "is_keto", reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    isVegan = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isVegan", "is_vegan", reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    isVegetarian = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isVegetarian", "is_vegetarian", reader)
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> { name = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00200000.inv() }
                22 -> { slug = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00400000.inv() }
                // new_item sits among nullable keys but follows the same non-null rule as the
                // dietary flags.
                23 -> {
                    newItem = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("newItem", "new_item", reader)
                    mask0 = mask0 and 0x00800000.inv()
                }
                24 -> { notOrderAlone = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0x01000000.inv() }
                25 -> { notes = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x02000000.inv() }
                26 -> { orderable = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0x04000000.inv() }
                27 -> { orderableEndTime = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x08000000.inv() }
                28 -> { orderableStartTime = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x10000000.inv() }
                29 -> { position = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x20000000.inv() }
                30 -> { prices = nullableListOfPriceAdapter.fromJson(reader); mask0 = mask0 and 0x40000000.inv() }
                // Bit 31 is the sign bit, so its inverse is written as 0x7fffffff. Clearing it is
                // what lets mask0 reach exactly 0 when all of the first 32 keys were read.
                31 -> { sizeId = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x7fffffff }
                // From index 32 on, the bits move to mask1, starting again at bit 0.
                32 -> { sizeIds = nullableListOfIntAdapter.fromJson(reader); mask1 = mask1 and 0x00000001.inv() }
                33 -> { visible = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and 0x00000002.inv() }
                34 -> { showNutritionRows = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and 0x00000004.inv() }
                35 -> { showNotesField = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and 0x00000008.inv() }
                else -> {}
            }
        }
        reader.endObject()
        // Any bit still set sends control to the reflective call below. That call passes mask0,
        // mask1 and a null marker to the default-arguments constructor, whose parameter types must
        // list the primary constructor's parameters in order; each set bit makes it use that
        // parameter's default. Example: an object with only "id" leaves mask0 = -1 with bit 12
        // cleared and mask1 = -1, so every property except id takes its default.
        if (mask0 == 0 && mask1 == -16) {
            // Every property was present, so the primary constructor can be called directly
            return ProductApiModel(
                aggregateProduct, allowCustom, baseProductId, categoryId, minimumQuantity,
                createOwn, customBanner, customized, customizedFutureDeliveryInDays, cutoffTime,
                description, futureDeliveryInDays, id, images, deliveryInfo,
                showDietaryTags!!, isDairyFree!!, isGlutenFree!!, isKeto!!, isVegan!!,
                isVegetarian!!, name, slug, newItem!!, notOrderAlone, notes,
                orderable, orderableEndTime, orderableStartTime, position, prices,
                sizeId, sizeIds, visible, showNutritionRows, showNotesField,
            )
        }
        // Kotlin constructor with default args
        return (constructorRef ?: ProductApiModel::class.java
            .getDeclaredConstructor(
                Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Boolean::class.javaObjectType, String::class.java,
                Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                ProductApiModel.Images::class.java, ProductApiModel.DeliveryInfo::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                String::class.java, String::class.java, Int::class.javaObjectType,
                List::class.java, Int::class.javaObjectType, List::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it })
            .newInstance(
                aggregateProduct, allowCustom, baseProductId, categoryId, minimumQuantity,
                createOwn, customBanner, customized, customizedFutureDeliveryInDays, cutoffTime,
                description, futureDeliveryInDays, id, images, deliveryInfo,
                showDietaryTags, isDairyFree, isGlutenFree, isKeto, isVegan,
                isVegetarian, name, slug, newItem, notOrderAlone, notes,
                orderable, orderableEndTime, orderableStartTime, position, prices,
                sizeId, sizeIds, visible, showNutritionRows, showNotesField,
                mask0, mask1, null,
            )
    }

    /**
     * Writes every property, in option order, under the same key fromJson expects. A null property
     * goes to the writer as nullValue, which the writer either emits as null or drops together
     * with its name, depending on its serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ProductApiModel?) {
        // A null model cannot be written as an object, so callers that need JSON null must wrap
        // this adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("aggregate_product"); nullableBooleanAdapter.toJson(writer, value_.aggregateProduct)
        writer.name("allow_custom"); nullableBooleanAdapter.toJson(writer, value_.allowCustom)
        writer.name("base_product_id"); nullableIntAdapter.toJson(writer, value_.baseProductId)
        writer.name("category_id"); nullableIntAdapter.toJson(writer, value_.categoryId)
        writer.name("minimum_quantity"); nullableIntAdapter.toJson(writer, value_.minimumQuantity)
        writer.name("create_own"); nullableBooleanAdapter.toJson(writer, value_.createOwn)
        writer.name("custom_banner"); nullableStringAdapter.toJson(writer, value_.customBanner)
        writer.name("customized"); nullableBooleanAdapter.toJson(writer, value_.customized)
        writer.name("customized_future_delivery_in_days"); nullableIntAdapter.toJson(writer, value_.customizedFutureDeliveryInDays)
        writer.name("cutoff_time"); nullableStringAdapter.toJson(writer, value_.cutoffTime)
        writer.name("description"); nullableStringAdapter.toJson(writer, value_.description)
        writer.name("future_delivery_in_days"); nullableIntAdapter.toJson(writer, value_.futureDeliveryInDays)
        writer.name("id"); nullableIntAdapter.toJson(writer, value_.id)
        writer.name("images"); nullableImagesAdapter.toJson(writer, value_.images)
        writer.name("delivery_info"); nullableDeliveryInfoAdapter.toJson(writer, value_.deliveryInfo)
        // The seven non-null flags use booleanAdapter, so their keys always carry true or false in
        // the output.
        writer.name("show_dietary_tags"); booleanAdapter.toJson(writer, value_.showDietaryTags)
        writer.name("is_dairy_free"); booleanAdapter.toJson(writer, value_.isDairyFree)
        writer.name("is_gluten_free"); booleanAdapter.toJson(writer, value_.isGlutenFree)
        writer.name("is_keto"); booleanAdapter.toJson(writer, value_.isKeto)
        writer.name("is_vegan"); booleanAdapter.toJson(writer, value_.isVegan)
        writer.name("is_vegetarian"); booleanAdapter.toJson(writer, value_.isVegetarian)
        writer.name("name"); nullableStringAdapter.toJson(writer, value_.name)
        writer.name("slug"); nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("new_item"); booleanAdapter.toJson(writer, value_.newItem)
        writer.name("not_order_alone"); nullableBooleanAdapter.toJson(writer, value_.notOrderAlone)
        writer.name("notes"); nullableStringAdapter.toJson(writer, value_.notes)
        writer.name("orderable"); nullableBooleanAdapter.toJson(writer, value_.orderable)
        writer.name("orderable_end_time"); nullableStringAdapter.toJson(writer, value_.orderableEndTime)
        writer.name("orderable_start_time"); nullableStringAdapter.toJson(writer, value_.orderableStartTime)
        writer.name("position"); nullableIntAdapter.toJson(writer, value_.position)
        // An empty list is written as an empty array and a null list as null, so the two stay
        // distinct when read back.
        writer.name("prices"); nullableListOfPriceAdapter.toJson(writer, value_.prices)
        writer.name("size_id"); nullableIntAdapter.toJson(writer, value_.sizeId)
        writer.name("size_ids"); nullableListOfIntAdapter.toJson(writer, value_.sizeIds)
        writer.name("visible"); nullableBooleanAdapter.toJson(writer, value_.visible)
        writer.name("show_nutrition_rows"); nullableBooleanAdapter.toJson(writer, value_.showNutritionRows)
        writer.name("show_notes_field"); nullableBooleanAdapter.toJson(writer, value_.showNotesField)
        writer.endObject()
    }
}
