/*
 * Converts SettingsApiResponse to and from JSON without reflecting on its properties. fromJson
 * reads the object once, matches each key to an index in options, decodes the value with one of
 * two adapters obtained from the Moshi instance, and clears one bit in mask0 for each key it sees.
 * When all twelve keys appeared, it calls the plain constructor. Otherwise it calls the Kotlin
 * defaults constructor, which is looked up by reflection once and kept in constructorRef. toJson
 * writes all twelve keys in the same order as options.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "MaxLineLength",
    "UNCHECKED_CAST",
    "ReplaceArrayEqualityOpWithArraysEquals",
)
class SettingsApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsApiResponse>() {
    /**
     * The position of each name is the value selectName returns, so this order fixes the when
     * branches and the bit each key clears. A new property needs its name here, a branch, a bit
     * and a constructor parameter type, all at the same position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "app_welcome_message",
        "apple_pay_promo",
        "delivery_fee",
        "delivery_fee_except",
        "minimum_order_for_delivery",
        "promoted_overlay_text",
        "promoted_overlay_text_mobile",
        "promoted_overlay_title",
        "promoted_wallet_text",
        "promoted_wallet_title",
        "require_use_coupon_error",
        "tax"
    )

    /**
     * A single String adapter serves all eleven string properties, and it is typed so that JSON
     * null decodes to null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "appWelcomeMessage")

    /**
     * The list elements use the boxed Integer class because a JVM generic type argument cannot be
     * the primitive int.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
        "deliveryFeeExcept")

    /**
     * The capacity of 41 is the exact length of the two appended pieces, 21 plus 20 characters.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("SettingsApiResponse)") }

    /**
     * A duplicate key overwrites the earlier value. A key whose value is JSON null still counts as
     * present and leaves null.
     */
    override fun fromJson(reader: JsonReader): SettingsApiResponse {
        // These locals start at null, the same value as each constructor default, so an absent key
        // and an explicit null give equal results.
        var appWelcomeMessage: String? = null
        var applePayPromo: String? = null
        var deliveryFee: String? = null
        var deliveryFeeExcept: List<Int>? = null
        var minimumOrderForDelivery: String? = null
        var promotedOverlayText: String? = null
        var promotedOverlayTextMobile: String? = null
        var promotedOverlayTitle: String? = null
        var promotedWalletText: String? = null
        var promotedWalletTitle: String? = null
        var requireUseCouponError: String? = null
        var tax: String? = null
        // mask0 starts with all 32 bits set, and reading the key at index i clears bit i. A bit
        // that is still set among the low twelve therefore marks a missing key. For example, a
        // body with only delivery_fee and tax clears bits 2 and 11 to give 0xfffff7fb, which is
        // not 0xfffff000, so construction takes the defaults path.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // For a name outside options, selectName returns -1 and leaves that name unread.
            when (reader.selectName(this.options)) {
                0 -> {
                    appWelcomeMessage = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    applePayPromo = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    deliveryFee = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    deliveryFeeExcept = this.nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    minimumOrderForDelivery = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    promotedOverlayText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    promotedOverlayTextMobile = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    promotedOverlayTitle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    promotedWalletText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    promotedWalletTitle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    requireUseCouponError = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    tax = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                -1 -> {
                    // The unread name must be skipped before its value, or the reader would be out
                    // of step with the object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field was read: use the primary constructor; otherwise the defaults constructor fills the rest.
        if (mask0 == 0xfffff000.toInt()) {
            return SettingsApiResponse(
                appWelcomeMessage = appWelcomeMessage,
                applePayPromo = applePayPromo,
                deliveryFee = deliveryFee,
                deliveryFeeExcept = deliveryFeeExcept,
                minimumOrderForDelivery = minimumOrderForDelivery,
                promotedOverlayText = promotedOverlayText,
                promotedOverlayTextMobile = promotedOverlayTextMobile,
                promotedOverlayTitle = promotedOverlayTitle,
                promotedWalletText = promotedWalletText,
                promotedWalletTitle = promotedWalletTitle,
                requireUseCouponError = requireUseCouponError,
                tax = tax
            )
        } else {
            // The defaults constructor takes the twelve property types in declaration order, then
            // an int mask, then the marker type. The lookup runs only while constructorRef is
            // null, and its result is stored for later calls.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<SettingsApiResponse> = this.constructorRef ?:
                SettingsApiResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
	            List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
	            String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
            it }
            // Bits still set in mask0 tell the constructor to use that parameter's default in
            // place of the value passed. The final marker argument is always null.
            return localConstructor.newInstance(
                appWelcomeMessage,
                applePayPromo,
                deliveryFee,
                deliveryFeeExcept,
                minimumOrderForDelivery,
                promotedOverlayText,
                promotedOverlayTextMobile,
                promotedOverlayTitle,
                promotedWalletText,
                promotedWalletTitle,
                requireUseCouponError,
                tax,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SettingsApiResponse?) {
        // A null value is rejected here because the object branch below has no null case; the
        // message points to nullSafe for callers that need null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written on every call, even when its property is null, so the output always
        // has all twelve names in the order of options.
        writer.beginObject()
        writer.name("app_welcome_message")
        this.nullableStringAdapter.toJson(writer, value.appWelcomeMessage)
        writer.name("apple_pay_promo")
        this.nullableStringAdapter.toJson(writer, value.applePayPromo)
        writer.name("delivery_fee")
        this.nullableStringAdapter.toJson(writer, value.deliveryFee)
        writer.name("delivery_fee_except")
        this.nullableListOfIntAdapter.toJson(writer, value.deliveryFeeExcept)
        writer.name("minimum_order_for_delivery")
        this.nullableStringAdapter.toJson(writer, value.minimumOrderForDelivery)
        writer.name("promoted_overlay_text")
        this.nullableStringAdapter.toJson(writer, value.promotedOverlayText)
        writer.name("promoted_overlay_text_mobile")
        this.nullableStringAdapter.toJson(writer, value.promotedOverlayTextMobile)
        writer.name("promoted_overlay_title")
        this.nullableStringAdapter.toJson(writer, value.promotedOverlayTitle)
        writer.name("promoted_wallet_text")
        this.nullableStringAdapter.toJson(writer, value.promotedWalletText)
        writer.name("promoted_wallet_title")
        this.nullableStringAdapter.toJson(writer, value.promotedWalletTitle)
        writer.name("require_use_coupon_error")
        this.nullableStringAdapter.toJson(writer, value.requireUseCouponError)
        writer.name("tax")
        this.nullableStringAdapter.toJson(writer, value.tax)
        writer.endObject()
    }

    /**
     * This field holds the defaults constructor after its first lookup. It is volatile so that a
     * reference stored by one thread is visible to others, though two threads may each perform the
     * lookup once.
     */
    @Volatile
    private var constructorRef: Constructor<SettingsApiResponse>? = null
}
