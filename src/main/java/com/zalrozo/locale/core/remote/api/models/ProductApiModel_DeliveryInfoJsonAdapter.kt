/*
 * Converts the DeliveryInfo model to and from a JSON object with Moshi, mapping after_cutoff_time,
 * customized_product and original_product to its three nullable properties. fromJson reads the
 * object once, keeping each value and clearing one mask bit per key seen. It then calls the plain
 * constructor if all three keys appeared, or otherwise a reflective constructor that fills the
 * missing ones with the model's defaults. toJson writes the same three names in a fixed order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductApiModel_DeliveryInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductApiModel.DeliveryInfo>() {
  /**
   * Each name's position here is the index selectName returns, so this order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("after_cutoff_time",
      "customized_product", "original_product")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "afterCutoffTime")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "customizedProduct")

  @Volatile
  private var constructorRef: Constructor<ProductApiModel.DeliveryInfo>? = null

  /**
   * The capacity of 50 is the exact length: 21 for the prefix, 28 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ProductApiModel.DeliveryInfo").append(')') }

  override fun fromJson(reader: JsonReader): ProductApiModel.DeliveryInfo {
    var afterCutoffTime: Boolean? = null
    var customizedProduct: String? = null
    var originalProduct: String? = null
    // All bits start set, and a cleared bit means the key was present, even as an explicit JSON
    // null, so null is then passed instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          afterCutoffTime = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          customizedProduct = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          originalProduct = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the next loop pass would read it as
          // a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals -8 only when the low three bits are all cleared; if only after_cutoff_time came,
    // mask0 is -2, so bits 1 and 2 stay set and those two parameters get their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProductApiModel.DeliveryInfo(
        afterCutoffTime = afterCutoffTime,
        customizedProduct = customizedProduct,
        originalProduct = originalProduct
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductApiModel.DeliveryInfo> =
          this.constructorRef ?:
              ProductApiModel.DeliveryInfo::class.java.getDeclaredConstructor(
              java.lang.Boolean::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, which is passed as null.
      return localConstructor.newInstance(
          afterCutoffTime,
          customizedProduct,
          originalProduct,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ProductApiModel.DeliveryInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("after_cutoff_time")
    nullableBooleanAdapter.toJson(writer, value.afterCutoffTime)
    writer.name("customized_product")
    nullableStringAdapter.toJson(writer, value.customizedProduct)
    writer.name("original_product")
    nullableStringAdapter.toJson(writer, value.originalProduct)
    writer.endObject()
  }
}
