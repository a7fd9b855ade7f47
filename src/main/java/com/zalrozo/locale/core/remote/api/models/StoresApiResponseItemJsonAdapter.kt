/*
 * Converts one store JSON object to and from StoresApiResponseItem using Moshi. The constructor
 * builds a key table and one delegate adapter per value type; these are shared by every call.
 * fromJson reads each key into a local variable, and for each optional key it clears one bit in an
 * int mask. After the object closes, it builds the result either with the primary constructor or
 * with a reflective defaults constructor that it caches in constructorRef. toJson writes every
 * property back under the same keys and in the same order; only id, name and open are treated as
 * required.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoresApiResponseItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoresApiResponseItem>() {

    /**
     * selectName returns a key's index in this list, so the when branches in fromJson and the mask
     * bit for each optional key both follow this order. Inserting or reordering a name shifts
     * every branch index and every bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "apartment_street_number",
        "area",
        "building",
        "coming_soon",
        "delivery_time",
        "description",
        "email",
        "enable_ordering",
        "first_possible_delivery",
        "first_possible_pickup",
        "id",
        "images",
        "last_possible_order",
        "latitude",
        "longitude",
        "distance_in_meters",
        "maps_url",
        "name",
        "open",
        "opening_hours",
        "phone",
        "pickup_time",
        "brand_ids",
        "position",
        "temporarily_closed",
        "temporarily_closed_message",
        "trn",
        "weekly_opening_hours",
        "out_of_stock_items",
    )

    /**
     * Each delegate is looked up once per adapter instance and is shared by every property of that
     * type. For example, this one reads and writes all nullable string keys. The trailing string
     * is only the property name passed to Moshi with the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "apartmentStreetNumber",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "comingSoon",
    )

    /**
     * Boxed Int, so a JSON null can be stored for the optional integer keys. This differs from
     * intAdapter below, which serves only id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "firstPossibleDelivery",
    )

    /**
     * Primitive-int adapter for the required id; fromJson still checks its result for null and
     * throws.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "id",
    )

    private val nullableImagesAdapter: JsonAdapter<StoresApiResponseItem.Images?> =
        moshi.adapter(
            StoresApiResponseItem.Images::class.java,
            emptySet(),
            "images",
        )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "latitude",
    )

    /**
     * Non-null delegates for the required name and open; a JSON null for either is turned into an
     * unexpectedNull error at the point of reading.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "open",
    )

    private val nullableOpeningHoursAdapter:
            JsonAdapter<StoresApiResponseItem.OpeningHours?> = moshi.adapter(
        StoresApiResponseItem.OpeningHours::class.java,
        emptySet(),
        "openingHours",
    )

    /**
     * The generic types are built explicitly so Moshi knows the element type at runtime; a plain
     * List class would lose it.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(),
        "brandIds",
    )

    private val nullableListOfListOfStringAdapter: JsonAdapter<List<List<String>>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(List::class.java, String::class.java),
            ),
            emptySet(),
            "weeklyOpeningHours",
        )

    /**
     * Element values go through whatever adapter Moshi holds for OutOfStockItem.
     */
    private val nullableListOfOutOfStockItemAdapter:
            JsonAdapter<List<StoresApiResponseItem.OutOfStockItem>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            StoresApiResponseItem.OutOfStockItem::class.java,
        ),
        emptySet(),
        "outOfStockItems",
    )

    @Volatile
    private var constructorRef:
            Constructor<StoresApiResponseItem>? = null

    /**
     * 43 is only the initial StringBuilder capacity.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("StoresApiResponseItem")
        append(')')
    }

    /**
     * Reads keys in any order; unknown keys are ignored. It throws when id, name or open is
     * missing or JSON null. Absent optional keys fall back to the data class defaults rather than
     * null.
     */
    override fun fromJson(reader: JsonReader): StoresApiResponseItem {
        reader.beginObject()

        // A required local that is still null after the loop means the key never appeared, because
        // an explicit JSON null already threw inside the loop.
        var idValue: Int? = null

        var nameValue: String? = null

        var openValue: Boolean? = null

        // A null optional local cannot tell "absent" from "JSON null"; mask0 records that
        // difference.
        var apartmentStreetNumberValue: String? = null
        var areaValue: String? = null
        var buildingValue: String? = null
        var comingSoonValue: Boolean? = null
        var deliveryTimeValue: String? = null
        var descriptionValue: String? = null
        var emailValue: String? = null
        var enableOrderingValue: Boolean? = null
        var firstPossibleDeliveryValue: Int? = null
        var firstPossiblePickupValue: Int? = null
        var imagesValue: StoresApiResponseItem.Images? = null
        var lastPossibleOrderValue: Int? = null
        var latitudeValue: Double? = null
        var longitudeValue: Double? = null
        var distanceInMetersValue: Double? = null
        var mapsUrlValue: String? = null
        var openingHoursValue: StoresApiResponseItem.OpeningHours? = null
        var phoneValue: String? = null
        var pickupTimeValue: String? = null
        var brandIdsValue: List<Int>? = null
        var positionValue: Int? = null
        var temporarilyClosedValue: Boolean? = null
        var temporarilyClosedMessageValue: String? = null
        var trnValue: String? = null
        var weeklyOpeningHoursValue: List<List<String>>? = null
        var outOfStockItemsValue: List<StoresApiResponseItem.OutOfStockItem>? = null
        // All 32 bits start set. Each optional key clears the bit equal to its option index, from
        // bit 0 for apartment_street_number up to bit 28 for out_of_stock_items. The required keys
        // at indexes 10, 17 and 18 never touch their bits, and bits 29–31 are never used.
        var mask0 = -0x1

        // With a duplicate key the later value overwrites the earlier one, and clearing an
        // already-cleared bit changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    apartmentStreetNumberValue = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffe is every bit except bit 0, so the AND clears exactly bit 0, the
                    // option index of this key.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    areaValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    buildingValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    comingSoonValue = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    deliveryTimeValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    descriptionValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    emailValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    enableOrderingValue = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    firstPossibleDeliveryValue = nullableIntAdapter.fromJson(reader)
                    // 0xfffffeff clears bit 8, matching option index 8.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    firstPossiblePickupValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    // No mask bit here. A JSON null throws at once, and a missing key is caught
                    // after the loop by missingProperty.
                    idValue = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                11 -> {
                    imagesValue = nullableImagesAdapter.fromJson(reader)
                    // Bit 11 is cleared; bit 10 stays set because index 10 is the required id.
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    lastPossibleOrderValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    latitudeValue = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    longitudeValue = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    distanceInMetersValue = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    mapsUrlValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    nameValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }

                18 -> {
                    // "open_" is passed as the property name and "open" as the JSON key; both
                    // appear in the error message.
                    openValue = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("open_", "open", reader)
                }

                19 -> {
                    openingHoursValue = nullableOpeningHoursAdapter.fromJson(reader)
                    // Bit 19 is cleared; bits 17 and 18 stay set because name and open are
                    // required.
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    phoneValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }

                21 -> {
                    pickupTimeValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }

                22 -> {
                    brandIdsValue = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }

                23 -> {
                    positionValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }

                24 -> {
                    temporarilyClosedValue = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }

                25 -> {
                    temporarilyClosedMessageValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }

                26 -> {
                    trnValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }

                27 -> {
                    weeklyOpeningHoursValue = nullableListOfListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }

                28 -> {
                    outOfStockItemsValue = nullableListOfOutOfStockItemAdapter.fromJson(reader)
                    // Bit 28 is the highest bit any key clears.
                    mask0 = mask0 and 0xefffffff.toInt()
                }

                -1 -> {
                    // Index -1 means the name matched no entry in options. Both the name and its
                    // value must be consumed, or the reader would be misaligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Fails if the object is not fully consumed; this must come before construction, so a
        // malformed object never yields a result.
        reader.endObject()

        // Every optional property was present, so the primary constructor can be used
        if (mask0 == 0xe0060400.toInt()) {
            // mask0 equals 0xe0060400 only when bits 0–9, 11–16 and 19–28 were all cleared. That
            // leaves set only the required-key bits 10, 17 and 18 and the unused bits 29–31. For
            // example, if "area" is absent, bit 1 stays set, mask0 becomes 0xe0060402, and the
            // else branch runs instead.
            return StoresApiResponseItem(
                apartmentStreetNumber = apartmentStreetNumberValue,
                area = areaValue,
                building = buildingValue,
                comingSoon = comingSoonValue,
                deliveryTime = deliveryTimeValue,
                description = descriptionValue,
                email = emailValue,
                enableOrdering = enableOrderingValue,
                firstPossibleDelivery = firstPossibleDeliveryValue,
                firstPossiblePickup = firstPossiblePickupValue,
                id = idValue ?: throw Util.missingProperty("id", "id", reader),
                images = imagesValue,
                lastPossibleOrder = lastPossibleOrderValue,
                latitude = latitudeValue,
                longitude = longitudeValue,
                distanceInMeters = distanceInMetersValue,
                mapsUrl = mapsUrlValue,
                name = nameValue
                    ?: throw Util.missingProperty("name", "name", reader),
                open = openValue
                    ?: throw Util.missingProperty("open_", "open", reader),
                openingHours = openingHoursValue,
                phone = phoneValue,
                pickupTime = pickupTimeValue,
                brandIds = brandIdsValue,
                position = positionValue,
                temporarilyClosed = temporarilyClosedValue,
                temporarilyClosedMessage = temporarilyClosedMessageValue,
                trn = trnValue,
                weeklyOpeningHours = weeklyOpeningHoursValue,
                outOfStockItems = outOfStockItemsValue
            )
        } else {
            // Synthetic defaults constructor: the mask marks which properties take their default value
            val constructor = this.constructorRef
                ?: StoresApiResponseItem::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                StoresApiResponseItem.Images::class.java,
                Int::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                StoresApiResponseItem.OpeningHours::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // The lookup's parameter types must match the class's synthetic constructor exactly.
            // That means the 29 property types in declaration order, primitive int for id and
            // primitive boolean for open, then an int for mask0, then the marker: 31 parameters in
            // all. The arguments follow the same order. The missingProperty checks run while the
            // arguments are evaluated, so a missing required key throws before the constructor is
            // invoked. A set bit in mask0 tells the constructor to use that property's default in
            // place of the passed value.
            return constructor.newInstance(
                apartmentStreetNumberValue,
                areaValue,
                buildingValue,
                comingSoonValue,
                deliveryTimeValue,
                descriptionValue,
                emailValue,
                enableOrderingValue,
                firstPossibleDeliveryValue,
                firstPossiblePickupValue,
                idValue ?: throw Util.missingProperty(
                    "id",
                    "id",
                    reader
                ),
                imagesValue,
                lastPossibleOrderValue,
                latitudeValue,
                longitudeValue,
                distanceInMetersValue,
                mapsUrlValue,
                nameValue ?: throw Util.missingProperty(
                    "name", "name",
                    reader
                ),
                openValue ?: throw Util.missingProperty(
                    "open_", "open",
                    reader
                ),
                openingHoursValue,
                phoneValue,
                pickupTimeValue,
                brandIdsValue,
                positionValue,
                temporarilyClosedValue,
                temporarilyClosedMessageValue,
                trnValue,
                weeklyOpeningHoursValue,
                outOfStockItemsValue,
                mask0,
                null
            )
        }
    }

    /**
     * A null item is rejected here; callers that need null must use nullSafe(). Nullable
     * properties are handed to their delegates even when null, so the writer's null-handling
     * setting decides whether those keys appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: StoresApiResponseItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("apartment_street_number")
        this.nullableStringAdapter.toJson(writer, value_.apartmentStreetNumber)
        writer.name("area")
        this.nullableStringAdapter.toJson(writer, value_.area)
        writer.name("building")
        this.nullableStringAdapter.toJson(writer, value_.building)
        writer.name("coming_soon")
        this.nullableBooleanAdapter.toJson(writer, value_.comingSoon)
        writer.name("delivery_time")
        this.nullableStringAdapter.toJson(writer, value_.deliveryTime)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("email")
        this.nullableStringAdapter.toJson(writer, value_.email)
        writer.name("enable_ordering")
        this.nullableBooleanAdapter.toJson(writer, value_.enableOrdering)
        writer.name("first_possible_delivery")
        this.nullableIntAdapter.toJson(writer, value_.firstPossibleDelivery)
        writer.name("first_possible_pickup")
        this.nullableIntAdapter.toJson(writer, value_.firstPossiblePickup)
        writer.name("id")
        // The required fields go through the non-null delegates, matching the adapters used to
        // read them.
        this.intAdapter.toJson(writer, value_.id)
        writer.name("images")
        this.nullableImagesAdapter.toJson(writer, value_.images)
        writer.name("last_possible_order")
        this.nullableIntAdapter.toJson(writer, value_.lastPossibleOrder)
        writer.name("latitude")
        this.nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        this.nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("distance_in_meters")
        this.nullableDoubleAdapter.toJson(writer, value_.distanceInMeters)
        writer.name("maps_url")
        this.nullableStringAdapter.toJson(writer, value_.mapsUrl)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("open")
        this.booleanAdapter.toJson(writer, value_.open)
        writer.name("opening_hours")
        this.nullableOpeningHoursAdapter.toJson(writer, value_.openingHours)
        writer.name("phone")
        this.nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("pickup_time")
        this.nullableStringAdapter.toJson(writer, value_.pickupTime)
        writer.name("brand_ids")
        // The cast changes only the static type seen by the delegate; the list itself is passed as
        // is.
        this.nullableListOfIntAdapter.toJson(writer, value_.brandIds as List<Int>?)
        writer.name("position")
        this.nullableIntAdapter.toJson(writer, value_.position)
        writer.name("temporarily_closed")
        this.nullableBooleanAdapter.toJson(writer, value_.temporarilyClosed)
        writer.name("temporarily_closed_message")
        this.nullableStringAdapter.toJson(writer, value_.temporarilyClosedMessage)
        writer.name("trn")
        this.nullableStringAdapter.toJson(writer, value_.trn)
        writer.name("weekly_opening_hours")
        this.nullableListOfListOfStringAdapter.toJson(writer, value_.weeklyOpeningHours)
        writer.name("out_of_stock_items")
        this.nullableListOfOutOfStockItemAdapter.toJson(writer, value_.outOfStockItems)
        // Every key listed in options is written, in the same order, so output from toJson can be
        // read back by fromJson.
        writer.endObject()
    }
}
