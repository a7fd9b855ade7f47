/*
 * Converts the JSON object for a coupon's images to and from CampaignApiResponse.Coupon.Images,
 * reading "card", "original" and "thumb" as nullable strings. fromJson records in a bit mask which
 * keys actually appeared. If all three appeared, it calls the primary constructor. If any key was
 * absent, it uses a reflective constructor that receives the mask, so absent properties keep their
 * declared defaults. That constructor is looked up once and cached in constructorRef. toJson
 * always writes all three keys.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CampaignApiResponse_Coupon_ImagesJsonAdapter(moshi: Moshi) :
    JsonAdapter<CampaignApiResponse.Coupon.Images>() {
    /**
     * The index of each name here is what selectName returns, so 0, 1 and 2 must stay matched with
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("card", "original", "thumb")

    /**
     * One adapter serves all three fields, since each is a nullable string.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "card")

    @Volatile
    private var constructorRef: Constructor<CampaignApiResponse.Coupon.Images>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CampaignApiResponse.Coupon.Images)"

    override fun fromJson(reader: JsonReader): CampaignApiResponse.Coupon.Images {
        var card: String? = null
        var original: String? = null
        var thumb: String? = null
        // Starts with every bit set. Each key that is read clears its own bit (card bit 0,
        // original bit 1, thumb bit 2), even when its value is JSON null, so an explicit null
        // replaces the default while a missing key keeps it.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    card = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x1u.inv().toInt())
                }
                1 -> {
                    original = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x2u.inv().toInt())
                }
                2 -> {
                    thumb = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x4u.inv().toInt())
                }
            }
        }
        reader.endObject()
        // Every defaulted property was read, so the primary constructor can be used directly.
        if (mask == 0xfffffff8.toInt()) {
            return CampaignApiResponse.Coupon.Images(
                original = original,
                card = card,
                thumb = thumb
            )
        } else {
            // Found by reflection on first use and then reused. Volatile makes the cached value
            // visible to other threads. The mask tells the constructor which values to replace
            // with defaults, and the trailing null fills the marker parameter.
            val localConstructor: Constructor<CampaignApiResponse.Coupon.Images> =
                this.constructorRef ?: CampaignApiResponse.Coupon.Images::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(card, original, thumb, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CampaignApiResponse.Coupon.Images?) {
        if (value == null) {
            // Null values are rejected. Wrapping the adapter with nullSafe() lets a null be
            // written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card")
        nullableStringAdapter.toJson(writer, value.card)
        writer.name("original")
        nullableStringAdapter.toJson(writer, value.original)
        writer.name("thumb")
        nullableStringAdapter.toJson(writer, value.thumb)
        writer.endObject()
    }
}
