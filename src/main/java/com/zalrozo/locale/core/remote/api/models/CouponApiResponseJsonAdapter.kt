/*
 * Converts CouponApiResponse objects to and from JSON objects whose snake_case keys map onto the
 * model's camelCase properties. Reading walks the object once. Each key is matched against the
 * options table by index, its value is stored in a local, and that index's bit is cleared in a
 * presence mask; unknown keys are skipped. Once the object closes, the mask decides between the
 * primary constructor (all 21 keys seen) and a reflective default-argument constructor, which is
 * cached in constructorRef. Nested images, suggested products and subcoupons go to adapters
 * resolved from the same Moshi instance, and writing emits every property in one fixed key order.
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
 * All child adapters are resolved in field initializers, so a missing adapter for a nested type
 * makes moshi.adapter throw when this adapter is constructed, not partway through a parse.
 */
public class CouponApiResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CouponApiResponse>() {

    /**
     * Position n here is also when-branch n in fromJson, bit n of the presence mask, and parameter
     * n of the model's constructor. The default-argument constructor reads mask bits by parameter
     * position, so this order must equal the constructor's. Adding a key means appending it here,
     * adding a branch and bit, changing the all-present mask and extending both constructor calls.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "allow_customized_products",
        "allowed_payment_methods",
        "available_end_time",
        "available_start_time",
        "description",
        "discount",
        "id",
        "images",
        "in_cart",
        "affiliate",
        "modal_title",
        "campaign_target",
        "name",
        "promoted",
        "start_date",
        "end_date",
        "subcoupons",
        "subtype",
        "suggested_products",
        "terms",
        "type"
    )

    /**
     * This one Boolean adapter serves all four Boolean keys (allow_customized_products, in_cart,
     * affiliate, promoted). The trailing name is only the label Moshi uses when a lookup fails.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "allowCustomizedProducts"
    )

    /**
     * The parameterized List<String> type tells Moshi the element type, which the erased List
     * class alone would not carry.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, String::class.java
            ), emptySet(), "allowedPaymentMethods"
        )

    /**
     * This adapter is shared by all eleven String-typed keys, from available_end_time through
     * type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "availableEndTime")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "discount")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableImagesAdapter: JsonAdapter<CouponApiResponse.Images?> =
        moshi.adapter(CouponApiResponse.Images::class.java, emptySet(), "images")

    /**
     * Subcoupons are coupons of this same type, so each element goes through whatever adapter
     * Moshi resolves for CouponApiResponse.
     */
    private val nullableListOfCouponApiResponseAdapter: JsonAdapter<List<CouponApiResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, CouponApiResponse::class.java
            ), emptySet(), "subcoupons"
        )

    private val nullableListOfSuggestedProductAdapter: JsonAdapter<List<CouponApiResponse.SuggestedProduct>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, CouponApiResponse.SuggestedProduct::class.java
            ), emptySet(), "suggestedProducts"
        )

    // Cached synthetic constructor that applies default values for absent fields
    @Volatile
    private var constructorRef: Constructor<CouponApiResponse>? = null

    /**
     * Capacity 39 is the exact result length: 21 characters of prefix, 17 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CouponApiResponse").append(')')
    }

    /**
     * Expects the reader to be positioned at a JSON object, since beginObject throws on any other
     * token. A key that appears twice overwrites its earlier value. An explicit JSON null still
     * clears the key's bit, so that property ends up null instead of taking its default.
     */
    override fun fromJson(reader: JsonReader): CouponApiResponse {
        // Bit n is cleared once the field at option index n has been read
        var valCoupon = -1

        // A key that never appears leaves its local null. The defaults constructor then ignores
        // that null, because the matching mask bit is still set.
        var allowCustomizedProductsCoupon: Boolean? = null
        var allowedPaymentMethodsCoupon: List<String>? = null
        var availableEndTimeCoupon: String? = null
        var availableStartTimeCoupon: String? = null
        var descriptionCoupon: String? = null
        var discountCoupon: Double? = null
        var idCoupon: Int? = null
        var imagesCoupon: CouponApiResponse.Images? = null
        var inCartCoupon: Boolean? = null
        var affiliateCoupon: Boolean? = null
        var modalTitleCoupon: String? = null
        var campaignTargetCoupon: String? = null
        var nameCoupon: String? = null
        var promotedCoupon: Boolean? = null
        var startDateCoupon: String? = null
        var endDateCoupon: String? = null
        var subcouponsCoupon: List<CouponApiResponse>? = null
        var subtypeCoupon: String? = null
        var suggestedProductsCoupon: List<CouponApiResponse.SuggestedProduct>? = null
        var termsCoupon: String? = null
        var typeCoupon: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key does not match,
            // and in that case the name is not consumed.
            when (reader.selectName(options)) {

                // Clearing bit 0 turns -1 (0xFFFFFFFF) into 0xFFFFFFFE; every branch below does
                // the same for its own index.
                0 -> {
                    allowCustomizedProductsCoupon = nullableBooleanAdapter.fromJson(reader)
                    valCoupon = valCoupon and (1 shl 0).inv()
                }

                1 -> {
                    allowedPaymentMethodsCoupon = nullableListOfStringAdapter.fromJson(reader)
                    valCoupon = valCoupon and (1 shl 1).inv()
                }

                2 -> {
                    availableEndTimeCoupon = nullableStringAdapter.fromJson(reader)
                    valCoupon = valCoupon and (1 shl 2).inv()
                }

                3 -> {
                    availableStartTimeCoupon = nullableStringAdapter.fromJson(reader)
                    valCoupon = valCoupon and (1 shl 3).inv()
                }

                4 -> {
                    descriptionCoupon = nullableStringAdapter.fromJson(reader)
                    valCoupon = valCoupon and (1 shl 4).inv()
                }

                5 -> {
                    discountCoupon = nullableDoubleAdapter.fromJson(reader)
                    valCoupon = valCoupon and (1 shl 5).inv()
                }

                6 -> {
                    idCoupon = nullableIntAdapter.fromJson(reader)
                    valCoupon = valCoupon and (1 shl 6).inv()
                }

                7 -> {
                    imagesCoupon = nullableImagesAdapter.fromJson(reader)
                    valCoupon = valCoupon and (1 shl 7).inv()
                }

                8 -> {
                    inCartCoupon = nullableBooleanAdapter.fromJson(reader)
                    valCoupon = valCoupon and (1 shl 8).inv()
                }

                9 -> {
                    affiliateCoupon = nullableBooleanAdapter.fromJson(reader)
                    valCoupon = valCoupon and (1 shl 9).inv()
                }

                10 -> {
                    modalTitleCoupon = nullableStringAdapter.fromJson(reader)
                    valCoupon = valCoupon and (1 shl 10).inv()
                }

                11 -> {
                    campaignTargetCoupon = nullableStringAdapter.fromJson(reader)
                    valCoupon = valCoupon and (1 shl 11).inv()
                }

                12 -> {
                    nameCoupon = nullableStringAdapter.fromJson(reader)
                    valCoupon = valCoupon and (1 shl 12).inv()
                }

                13 -> {
                    promotedCoupon = nullableBooleanAdapter.fromJson(reader)
                    valCoupon = valCoupon and (1 shl 13).inv()
                }

                14 -> {
                    startDateCoupon = nullableStringAdapter.fromJson(reader)
                    valCoupon = valCoupon and (1 shl 14).inv()
                }

                15 -> {
                    endDateCoupon = nullableStringAdapter.fromJson(reader)
                    valCoupon = valCoupon and (1 shl 15).inv()
                }

                16 -> {
                    subcouponsCoupon = nullableListOfCouponApiResponseAdapter.fromJson(reader)
                    valCoupon = valCoupon and (1 shl 16).inv()
                }

                17 -> {
                    subtypeCoupon = nullableStringAdapter.fromJson(reader)
                    valCoupon = valCoupon and (1 shl 17).inv()
                }

                18 -> {
                    suggestedProductsCoupon =
                        nullableListOfSuggestedProductAdapter.fromJson(reader)
                    valCoupon = valCoupon and (1 shl 18).inv()
                }

                19 -> {
                    termsCoupon = nullableStringAdapter.fromJson(reader)
                    valCoupon = valCoupon and (1 shl 19).inv()
                }

                20 -> {
                    typeCoupon = nullableStringAdapter.fromJson(reader)
                    valCoupon = valCoupon and (1 shl 20).inv()
                }

                -1 -> {
                    // The unmatched name is still pending, so it is skipped first. skipValue then
                    // discards the whole value, nested arrays and objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }

        reader.endObject()

        // Every field present: call the primary constructor, otherwise let the defaults constructor fill the gaps
        if (valCoupon == 0xFFE00000.toInt()) {
            // 0xFFE00000 is -1 with bits 0 through 20 cleared, meaning all 21 keys were seen; the
            // upper 11 bits are never touched. For example, a payload missing only terms leaves
            // bit 19 set, giving 0xFFE80000, so control goes to the else branch instead.
            return CouponApiResponse(
                allowCustomizedProducts = allowCustomizedProductsCoupon,
                allowedPaymentMethods = allowedPaymentMethodsCoupon,
                availableEndTime = availableEndTimeCoupon,
                availableStartTime = availableStartTimeCoupon,
                description = descriptionCoupon,
                discount = discountCoupon,
                id = idCoupon,
                images = imagesCoupon,
                inCart = inCartCoupon,
                affiliate = affiliateCoupon,
                modalTitle = modalTitleCoupon,
                campaignTarget = campaignTargetCoupon,
                name = nameCoupon,
                promoted = promotedCoupon,
                startDate = startDateCoupon,
                endDate = endDateCoupon,
                subcoupons = subcouponsCoupon,
                subtype = subtypeCoupon,
                suggestedProducts = suggestedProductsCoupon,
                terms = termsCoupon,
                type = typeCoupon
            )
        } else {
            // The volatile field is read once into a local so the null check and the later call
            // use the same value. Two first calls at the same time may each perform the lookup and
            // store their result.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The argument types are the 21 property types in option order, followed by the
                // Int mask and the marker class that Kotlin's default-argument constructor adds.
                // If the model's properties change type or order, this lookup throws
                // NoSuchMethodException.
                localConstructor = CouponApiResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType, List::class.java, String::class.java, String::class.java,
                    String::class.java, Double::class.javaObjectType, Int::class.javaObjectType,
                    CouponApiResponse.Images::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, String::class.java, String::class.java,
                    List::class.java, String::class.java, List::class.java,
                    String::class.java, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            }
            // valCoupon is passed as the mask: each set bit makes the constructor use that
            // parameter's default. The final null fills the marker slot. An exception thrown while
            // building the model arrives wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                allowCustomizedProductsCoupon, allowedPaymentMethodsCoupon,
                availableEndTimeCoupon, availableStartTimeCoupon, descriptionCoupon,
                discountCoupon, idCoupon, imagesCoupon, inCartCoupon,
                affiliateCoupon, modalTitleCoupon, campaignTargetCoupon,
                nameCoupon, promotedCoupon, startDateCoupon, endDateCoupon,
                subcouponsCoupon, subtypeCoupon, suggestedProductsCoupon,
                termsCoupon, typeCoupon, valCoupon,
                null
            )
        }
    }

    /**
     * Every property is written, in option order. Null properties are still handed to their child
     * adapter, and whether their names reach the output then depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CouponApiResponse?) {
        // This method writes only non-null coupons; a top-level null has to go through a
        // nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allow_customized_products")
        nullableBooleanAdapter.toJson(writer, value_.allowCustomizedProducts)
        writer.name("allowed_payment_methods")
        nullableListOfStringAdapter.toJson(writer, value_.allowedPaymentMethods)
        writer.name("available_end_time")
        nullableStringAdapter.toJson(writer, value_.availableEndTime)
        writer.name("available_start_time")
        nullableStringAdapter.toJson(writer, value_.availableStartTime)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("discount")
        nullableDoubleAdapter.toJson(writer, value_.discount)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("images")
        nullableImagesAdapter.toJson(writer, value_.images)
        writer.name("in_cart")
        nullableBooleanAdapter.toJson(writer, value_.inCart)
        writer.name("affiliate")
        nullableBooleanAdapter.toJson(writer, value_.affiliate)
        writer.name("modal_title")
        nullableStringAdapter.toJson(writer, value_.modalTitle)
        writer.name("campaign_target")
        nullableStringAdapter.toJson(writer, value_.campaignTarget)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("promoted")
        nullableBooleanAdapter.toJson(writer, value_.promoted)
        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("subcoupons")
        nullableListOfCouponApiResponseAdapter.toJson(writer, value_.subcoupons)
        writer.name("subtype")
        nullableStringAdapter.toJson(writer, value_.subtype)
        writer.name("suggested_products")
        nullableListOfSuggestedProductAdapter.toJson(writer, value_.suggestedProducts)
        writer.name("terms")
        nullableStringAdapter.toJson(writer, value_.terms)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
