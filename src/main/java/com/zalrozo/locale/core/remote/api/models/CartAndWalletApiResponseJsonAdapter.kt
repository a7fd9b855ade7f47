/*
 * Converts the JSON object with "cart", "wallet" and "suggested_coupons" to and from
 * CartAndWalletApiResponse, handing each value to an adapter obtained from Moshi. fromJson
 * requires cart and wallet to be present and non-null, and fails otherwise. suggested_coupons may
 * be null or missing. A bit mask tracks whether that optional key appeared. If it did, the primary
 * constructor is called. If it did not, a reflective constructor cached in constructorRef receives
 * the mask, so the declared default is used. toJson writes all three keys.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartAndWalletApiResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CartAndWalletApiResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cart", "wallet",
        "suggested_coupons")

    private val cartApiModelAdapter: JsonAdapter<CartApiModel> = moshi.adapter(CartApiModel::class.java,
        emptySet(), "cart")

    private val listOfCouponApiResponseAdapter: JsonAdapter<List<CouponApiResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CouponApiResponse::class.java),
            emptySet(), "wallet")

    /**
     * Int::class.javaObjectType gives java.lang.Integer, because a list's element type cannot be
     * the primitive int.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "suggestedCoupons")

    @Volatile
    private var constructorRef: Constructor<CartAndWalletApiResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CartAndWalletApiResponse)"

    override fun fromJson(reader: JsonReader): CartAndWalletApiResponse {
        var cart: CartApiModel? = null
        var wallet: List<CouponApiResponse>? = null
        var suggestedCoupons: List<Int>? = null
        // Only bit 2, for suggestedCoupons, is ever cleared. Cart and wallet have no default and
        // are checked for null instead.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is rejected here. An absent key is caught later by
                    // missingProperty.
                    cart = cartApiModelAdapter.
					fromJson(reader) ?: throw Util.unexpectedNull("cart", "cart", reader)
                }
                1 -> {
                    wallet = listOfCouponApiResponseAdapter.
					fromJson(reader) ?: throw Util.unexpectedNull("wallet", "wallet",
                            reader)
                }
                2 -> {
                    suggestedCoupons = nullableListOfIntAdapter.fromJson(reader)
                    mask = mask and (0x4u.inv().toInt())
                }
            }
        }
        reader.endObject()
        // Every defaulted property was read, so the primary constructor can be used directly.
        if (mask == 0xfffffffb.toInt()) {
            return CartAndWalletApiResponse(
                cart = cart ?: throw Util.missingProperty("cart", "cart", reader),
                wallet = wallet ?: throw Util.missingProperty("wallet", "wallet", reader),
                suggestedCoupons = suggestedCoupons
            )
        } else {
            val localConstructor: Constructor<CartAndWalletApiResponse> =
                this.constructorRef ?: CartAndWalletApiResponse::class.java.getDeclaredConstructor(CartApiModel::class.java,
                List::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Bit 2 is still set, so suggestedCoupons takes its declared default rather than the
            // null passed here. Cart and wallet are checked before the call.
            return localConstructor.newInstance(
                cart ?: throw Util.missingProperty("cart", "cart", reader),
                wallet ?: throw Util.missingProperty("wallet", "wallet", reader),
                suggestedCoupons,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CartAndWalletApiResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cart")
        cartApiModelAdapter.toJson(writer, value.cart)
        writer.name("wallet")
        listOfCouponApiResponseAdapter.toJson(writer, value.wallet)
        writer.name("suggested_coupons")
        // A null list goes through the nullable adapter. Whether the key then appears with a null
        // value depends on the writer's serializeNulls setting.
        nullableListOfIntAdapter.toJson(writer, value.suggestedCoupons)
        writer.endObject()
    }
}
