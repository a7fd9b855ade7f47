/*
 * Converts StoresApiResponseItem.OutOfStockItem to and from a JSON object with product_id and
 * brand_id, both nullable integers read through one shared Int adapter. fromJson clears one mask
 * bit per key it sees and uses the plain constructor only when both keys appeared. Otherwise it
 * calls a cached synthetic constructor that applies defaults for the missing ones. Unknown keys
 * are skipped.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StoresApiResponseItem_OutOfStockItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<StoresApiResponseItem.OutOfStockItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("product_id", "brand_id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "productId")

  @Volatile
  private var constructorRef: Constructor<StoresApiResponseItem.OutOfStockItem>? = null

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("StoresApiResponseItem.OutOfStockItem").append(')') }

  override fun fromJson(reader: JsonReader): StoresApiResponseItem.OutOfStockItem {
    var productId: Int? = null
    var brandId: Int? = null
    // Bit 0 tracks product_id and bit 1 tracks brand_id; a cleared bit means that key was read,
    // even with a null value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          productId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          brandId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has both low bits cleared. For {"brand_id": 7}, mask ends as 0xfffffffd, so
    // productId takes its declared default through the reflective path.
    if (mask == 0xfffffffc.toInt()) {
      // All parameters except the defaults marker are params of the constructor. We can use the
      // constructor directly
      return StoresApiResponseItem.OutOfStockItem(
          productId = productId,
          brandId = brandId
      )
    }
    // The parameter list is the two Int? properties, then the primitive int mask, then the marker
    // type; the lookup is stored in constructorRef after its first use.
    val localConstructor: Constructor<StoresApiResponseItem.OutOfStockItem> =
        this.constructorRef ?:
            StoresApiResponseItem.OutOfStockItem::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        productId,
        brandId,
        mask,
        null
    )
  }

  /**
   * Both names are always written; a null Int is handed to the nullable adapter rather than
   * skipped here.
   */
  override fun toJson(writer: JsonWriter, value_: StoresApiResponseItem.OutOfStockItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    nullableIntAdapter.toJson(writer, value_.productId)
    writer.name("brand_id")
    nullableIntAdapter.toJson(writer, value_.brandId)
    writer.endObject()
  }
}
