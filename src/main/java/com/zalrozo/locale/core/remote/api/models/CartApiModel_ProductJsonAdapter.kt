/*
 * Converts the JSON object for a cart product to and from CartApiModel.Product with Moshi.
 * Delegate adapters are fetched once from the supplied Moshi, including ones for the nested
 * BaseProduct and TimeSlot objects and for lists of CustomizeInfo and Ingredient. Both directions
 * send every field through these adapters. fromJson collects values into locals and clears one
 * mask bit for each key it sees. It then calls the plain constructor when all nineteen keys were
 * present, and otherwise the defaults constructor found by reflection and cached in
 * constructorRef.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartApiModel_ProductJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<CartApiModel.Product>() {
  /**
   * These are JSON names, not property names: size_visible feeds shouldShowSize and time_slot
   * feeds timeSlot. Index n is both the when branch in fromJson and mask bit 1 shl n, so
   * reordering or inserting a key shifts every later bit and the constructor position it must
   * match.
   */
  private val options:  com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("brand_id", "base_product_id", "base_product", "customize_info", "customized", "discount", "id", "minimum_quantity", "ingredients", "menu_item_id", "name", "notes",
      "original_price", "price", "quantity", "size", "size_visible", "size_id", "time_slot")

  /**
   * Shared by all seven Int fields: brandId, baseProductId, id, minimumQuantity, menuItemId,
   * quantity and sizeId.
   */
  private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "brandId")

  private val nullableBaseProductAdapter: com.squareup.moshi.JsonAdapter<CartApiModel.Product.BaseProduct?> =
      moshi.adapter(CartApiModel.Product.BaseProduct::class.java, emptySet(), "baseProduct")

  /**
   * The List type is built with Types.newParameterizedType so Moshi can find an adapter for the
   * element type CustomizeInfo; ingredients uses the same pattern below.
   */
  private val nullableListOfCustomizeInfoAdapter: com.squareup.moshi.JsonAdapter<List<CartApiModel.Product.CustomizeInfo>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CartApiModel.Product.CustomizeInfo::class.java), emptySet(), "customizeInfo")

  private val nullableBooleanAdapter: com.squareup.moshi.JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "customized")

  /**
   * Serves discount, originalPrice and price.
   */
  private val nullableDoubleAdapter: com.squareup.moshi.JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "discount")

  private val nullableListOfIngredientAdapter: com.squareup.moshi.JsonAdapter<List<CartApiModel.Product.Ingredient>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CartApiModel.Product.Ingredient::class.java), emptySet(), "ingredients")

  /**
   * Serves name, notes and size.
   */
  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableTimeSlotAdapter: com.squareup.moshi.JsonAdapter<CartApiModel.Product.TimeSlot?> =
      moshi.adapter(CartApiModel.Product.TimeSlot::class.java, emptySet(), "timeSlot")

  @Volatile
  private var constructorRef: Constructor<CartApiModel.Product>? = null

  /**
   * Capacity 42 matches the final length: 21 characters for the prefix, 20 for the type name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CartApiModel.Product").append(')') }

  /**
   * Parses one object. An absent key leaves its local null and its mask bit set, and a repeated
   * key overwrites the earlier value. No key is required here, so a missing key never throws in
   * this method.
   */
  override fun fromJson(reader: com.squareup.moshi.JsonReader): CartApiModel.Product {
      var brandId: Int? = null
      var baseProductId: Int? = null
      var baseProduct: CartApiModel.Product.BaseProduct? = null
      var customizeInfo: List<CartApiModel.Product.CustomizeInfo>? = null
      var customized: Boolean? = null
      var discount: Double? = null
      var id: Int? = null
      var minimumQuantity: Int? = null
      var ingredients: List<CartApiModel.Product.Ingredient>? = null
      var menuItemId: Int? = null
      var name: String? = null
      var notes: String? = null
      var originalPrice: Double? = null
      var price: Double? = null
      var quantity: Int? = null
      var size: String? = null
      var shouldShowSize: Boolean? = null
      var sizeId: Int? = null
      var timeSlot: CartApiModel.Product.TimeSlot? = null
      // All bits set means all nineteen parameters use defaults. Each recognised key clears its
      // bit even when the value is JSON null, so an explicit null overrides the default.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  brandId = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and 1.inv()
              }
              1 -> {
                  baseProductId = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and 2.inv()
              }
              2 -> {
                  baseProduct = nullableBaseProductAdapter.fromJson(reader)
                  mask0 = mask0 and 4.inv()
              }
              3 -> {
                  customizeInfo = nullableListOfCustomizeInfoAdapter.fromJson(reader)
                  mask0 = mask0 and 8.inv()
              }
              4 -> {
                  customized = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and 16.inv()
              }
              5 -> {
                  discount = nullableDoubleAdapter.fromJson(reader)
                  mask0 = mask0 and 32.inv()
              }
              6 -> {
                  id = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and 64.inv()
              }
              7 -> {
                  minimumQuantity = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and 128.inv()
              }
              8 -> {
                  ingredients = nullableListOfIngredientAdapter.fromJson(reader)
                  mask0 = mask0 and 256.inv()
              }
              9 -> {
                  menuItemId = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and 512.inv()
              }
              10 -> {
                  name = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 1024.inv()
              }
              11 -> {
                  notes = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 2048.inv()
              }
              12 -> {
                  originalPrice = nullableDoubleAdapter.fromJson(reader)
                  mask0 = mask0 and 4096.inv()
              }
              13 -> {
                  price = nullableDoubleAdapter.fromJson(reader)
                  mask0 = mask0 and 8192.inv()
              }
              14 -> {
                  quantity = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and 16384.inv()
              }
              15 -> {
                  size = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 32768.inv()
              }
              16 -> {
                  // The size_visible value lands in shouldShowSize, and clearing bit 16 (65536)
                  // marks that parameter as given.
                  shouldShowSize = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and 65536.inv()
              }
              17 -> {
                  sizeId = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and 131072.inv()
              }
              18 -> {
                  timeSlot = nullableTimeSlotAdapter.fromJson(reader)
                  mask0 = mask0 and 262144.inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Skips the whole value, nested structures included, so an unrecognised key does
                  // not stop parsing and the next iteration starts at the following key.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // 0xfff80000 has bits 0 through 18 clear, which happens only when every one of the nineteen
      // keys was read. Example: JSON holding everything except notes leaves bit 11 (2048) set, so
      // mask0 is 0xfff80800 and the defaults constructor fills in notes.
      if (mask0 == 0xfff80000.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return CartApiModel.Product(
              brandId = brandId,
              baseProductId = baseProductId,
              baseProduct = baseProduct,
              customizeInfo = customizeInfo,
              customized = customized,
              discount = discount,
              id = id,
              minimumQuantity = minimumQuantity,
              ingredients = ingredients,
              menuItemId = menuItemId,
              name = name,
              notes = notes,
              originalPrice = originalPrice,
              price = price,
              quantity = quantity,
              size = size,
              shouldShowSize = shouldShowSize,
              sizeId = sizeId,
              timeSlot = timeSlot
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor
          @Suppress("UNCHECKED_CAST")
          var localConstructor = this.constructorRef
          if (localConstructor == null) {
              // The parameter types follow the constructor's declaration order, then the int mask
              // and the DefaultConstructorMarker class that Kotlin appends to a defaults
              // constructor. A mismatch would make getDeclaredConstructor throw
              // NoSuchMethodException.
              localConstructor = CartApiModel.Product::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                  Int::class.javaObjectType, CartApiModel.Product.BaseProduct::class.java, List::class.java,
                  Boolean::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
                  Int::class.javaObjectType, List::class.java, Int::class.javaObjectType, String::class.java,
                  String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
                  Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                  Int::class.javaObjectType, CartApiModel.Product.TimeSlot::class.java, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
              this@CartApiModel_ProductJsonAdapter.constructorRef = this
                  }
          }
          // Arguments follow the options order, then mask0, so each bit still set makes the
          // constructor use that parameter's default, then null for the marker slot.
          return localConstructor.newInstance(
              brandId,
              baseProductId,
              baseProduct,
              customizeInfo,
              customized,
              discount,
              id,
              minimumQuantity,
              ingredients,
              menuItemId,
              name,
              notes,
              originalPrice,
              price,
              quantity,
              size,
              shouldShowSize,
              sizeId,
              timeSlot,
              mask0,
              /*DefaultConstructorMarker*/null
          )
      }
  }

  /**
   * Emits all nineteen keys in options order under their JSON names, such as size_visible and
   * time_slot. Null properties are written or dropped according to the writer's serializeNulls
   * setting. A null model throws because nullSafe() is expected to handle it.
   */
  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: CartApiModel.Product?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("brand_id")
      nullableIntAdapter.toJson(writer, value_.brandId)
      writer.name("base_product_id")
      nullableIntAdapter.toJson(writer, value_.baseProductId)
      writer.name("base_product")
      nullableBaseProductAdapter.toJson(writer, value_.baseProduct)
      writer.name("customize_info")
      nullableListOfCustomizeInfoAdapter.toJson(writer, value_.customizeInfo)
      writer.name("customized")
      nullableBooleanAdapter.toJson(writer, value_.customized)
      writer.name("discount")
      nullableDoubleAdapter.toJson(writer, value_.discount)
      writer.name("id")
      nullableIntAdapter.toJson(writer, value_.id)
      writer.name("minimum_quantity")
      nullableIntAdapter.toJson(writer, value_.minimumQuantity)
      writer.name("ingredients")
      nullableListOfIngredientAdapter.toJson(writer, value_.ingredients)
      writer.name("menu_item_id")
      nullableIntAdapter.toJson(writer, value_.menuItemId)
      writer.name("name")
      nullableStringAdapter.toJson(writer, value_.name)
      writer.name("notes")
      nullableStringAdapter.toJson(writer, value_.notes)
      writer.name("original_price")
      nullableDoubleAdapter.toJson(writer, value_.originalPrice)
      writer.name("price")
      nullableDoubleAdapter.toJson(writer, value_.price)
      writer.name("quantity")
      nullableIntAdapter.toJson(writer, value_.quantity)
      writer.name("size")
      nullableStringAdapter.toJson(writer, value_.size)
      writer.name("size_visible")
      nullableBooleanAdapter.toJson(writer, value_.shouldShowSize)
      writer.name("size_id")
      nullableIntAdapter.toJson(writer, value_.sizeId)
      writer.name("time_slot")
      nullableTimeSlotAdapter.toJson(writer, value_.timeSlot)
      writer.endObject()
  }
}
