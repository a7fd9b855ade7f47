/*
 * Converts a cart base product between JSON and CartApiModel.Product.BaseProduct using Moshi.
 * fromJson reads the object once. It matches each name against the options table and reads the
 * value with a shared adapter for that value's type. Each known name it sees clears one bit of
 * mask0, and unknown names are skipped. If all 32 names appeared, it calls the ordinary
 * constructor; otherwise it calls the defaults constructor, which is found by reflection and
 * cached, and passes it the mask so that missing properties get their declared defaults. toJson
 * writes every property back under the same names, in a fixed order.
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
 * All delegate adapters are fetched from the given Moshi once, when this adapter is built, and
 * then reused by every fromJson and toJson call.
 */
class CartApiModel_Product_BaseProductJsonAdapter(moshi: Moshi) :
        JsonAdapter<CartApiModel.Product.BaseProduct>() {
  /**
   * selectName returns the position of the matched name in this list, or -1. Each when branch in
   * fromJson depends on that position, and so does the mask bit it clears: position i clears bit
   * i, so "id" at 13 clears 0x2000. Reordering names here means changing those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("aggregate_product",
      "allow_custom", "show_notes_field", "base_product_id", "category_id", "create_own",
      "custom_banner", "customized", "customized_future_delivery_in_days", "cutoff_time",
      "delivery_info", "description", "future_delivery_in_days", "id", "images", "is_dairy_free",
      "is_gluten_free", "is_keto", "is_vegan", "is_vegetarian", "name", "new_item",
      "not_order_alone", "notes", "orderable", "orderable_end_time", "orderable_start_time",
      "position", "prices", "size_id", "size_ids", "visible")

  /**
   * One adapter serves every Boolean property. The string argument is only the first property that
   * uses it. The boxed type lets a JSON null become a null Boolean.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "aggregateProduct")

  /**
   * Properties typed Any are read with Moshi's generic object adapter, so their shape follows the
   * JSON. Objects become maps, arrays become lists, and numbers become Double, so a
   * base_product_id of 12 arrives as 12.0.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "baseProductId")

  /**
   * The boxed Integer type lets a JSON null yield null instead of failing, as a primitive int
   * adapter would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "categoryId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableImagesAdapter: JsonAdapter<CartApiModel.Product.BaseProduct.Images?> =
      moshi.adapter(CartApiModel.Product.BaseProduct.Images::class.java, emptySet(), "images")

  /**
   * The List type is built with Types.newParameterizedType so that Moshi can resolve an element
   * adapter for Price; the bare List class carries no element type.
   */
  private val nullableListOfPriceAdapter:
      JsonAdapter<List<CartApiModel.Product.BaseProduct.Price>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CartApiModel.Product.BaseProduct.Price::class.java), emptySet(), "prices")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "sizeIds")

  @Volatile
  private var constructorRef: Constructor<CartApiModel.Product.BaseProduct>? = null

  /**
   * The capacity 54 is exactly the length of the result: 21 characters of prefix, 32 of class name
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("CartApiModel.Product.BaseProduct").append(')')
    }

  /**
   * Every local starts as null. An absent name and a name present with a JSON null therefore both
   * leave null here, and only mask0 tells them apart.
   */
  override fun fromJson(reader: JsonReader): CartApiModel.Product.BaseProduct {
    var aggregateProduct: Boolean? = null
    var allowCustom: Boolean? = null
    var showNotesField: Boolean? = null
    var baseProductId: Any? = null
    var categoryId: Int? = null
    var createOwn: Boolean? = null
    var customBanner: Any? = null
    var customized: Boolean? = null
    var customizedFutureDeliveryInDays: Int? = null
    var cutoffTime: Any? = null
    var deliveryInfo: Any? = null
    var description: String? = null
    var futureDeliveryInDays: Int? = null
    var id: Int? = null
    var images: CartApiModel.Product.BaseProduct.Images? = null
    var isDairyFree: Boolean? = null
    var isGlutenFree: Boolean? = null
    var isKeto: Boolean? = null
    var isVegan: Boolean? = null
    var isVegetarian: Boolean? = null
    var name: String? = null
    var newItem: Boolean? = null
    var notOrderAlone: Boolean? = null
    var notes: Any? = null
    var orderable: Boolean? = null
    var orderableEndTime: Any? = null
    var orderableStartTime: Any? = null
    var position: Int? = null
    var prices: List<CartApiModel.Product.BaseProduct.Price>? = null
    var sizeId: Any? = null
    var sizeIds: List<Int>? = null
    var visible: Boolean? = null
    // -1 has all 32 bits set. A bit that is still set at the end means its option was never seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index into options for a known name, or -1 for a name not in the list.
      when (reader.selectName(options)) {
        0 -> {
          // aggregate_product
          aggregateProduct = nullableBooleanAdapter.fromJson(reader)
          // Clears bit 0. If the same name appears twice, the second value overwrites the first
          // and the same bit is cleared again, so the last occurrence wins.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // allow_custom
          allowCustom = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // show_notes_field
          showNotesField = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // base_product_id
          baseProductId = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // category_id
          categoryId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // create_own
          createOwn = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // custom_banner
          customBanner = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // customized
          customized = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // customized_future_delivery_in_days
          customizedFutureDeliveryInDays = nullableIntAdapter.fromJson(reader)
          // Bit 8, for index 8, follows the same pattern as every branch: the constant is all ones
          // except bit i.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // cutoff_time
          cutoffTime = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // delivery_info
          deliveryInfo = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          // description
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          // future_delivery_in_days
          futureDeliveryInDays = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          // id
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          // images
          images = nullableImagesAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          // is_dairy_free
          isDairyFree = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          // is_gluten_free
          isGlutenFree = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          // is_keto
          isKeto = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          // is_vegan
          isVegan = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          // is_vegetarian
          isVegetarian = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          // name
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          // new_item
          newItem = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          // not_order_alone
          notOrderAlone = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          // notes
          notes = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          // orderable
          orderable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          // orderable_end_time
          orderableEndTime = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          // orderable_start_time
          orderableStartTime = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          // position
          position = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          // prices
          prices = nullableListOfPriceAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          // size_id
          sizeId = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          // size_ids
          sizeIds = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          // visible
          visible = nullableBooleanAdapter.fromJson(reader)
          // Bit 31 is the sign bit, so the literal 0x7fffffff already fits in Int and needs no
          // toInt().
          mask0 = mask0 and 0x7fffffff
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. It fails if the reader is not positioned at the end of this
    // object.
    reader.endObject()
    // Zero only when all 32 names appeared, some possibly with null. Every argument is then
    // explicit, so the plain constructor runs without any reflection.
    if (mask0 == 0) {
      // Suppresses the unchecked-cast warning for the constructor call below.
      @Suppress("UNCHECKED_CAST")
      return CartApiModel.Product.BaseProduct(
          aggregateProduct = aggregateProduct,
          allowCustom = allowCustom,
          showNotesField = showNotesField,
          baseProductId = baseProductId,
          categoryId = categoryId,
          createOwn = createOwn,
          customBanner = customBanner,
          customized = customized,
          customizedFutureDeliveryInDays = customizedFutureDeliveryInDays,
          cutoffTime = cutoffTime,
          deliveryInfo = deliveryInfo,
          description = description,
          futureDeliveryInDays = futureDeliveryInDays,
          id = id,
          images = images,
          isDairyFree = isDairyFree,
          isGlutenFree = isGlutenFree,
          isKeto = isKeto,
          isVegan = isVegan,
          isVegetarian = isVegetarian,
          name = name,
          newItem = newItem,
          notOrderAlone = notOrderAlone,
          notes = notes,
          orderable = orderable,
          orderableEndTime = orderableEndTime,
          orderableStartTime = orderableStartTime,
          position = position,
          prices = prices,
          sizeId = sizeId,
          sizeIds = sizeIds,
          visible = visible
      )
    } else {
      // The parameter types must match the defaults constructor exactly: the 32 properties in
      // declaration order, then a primitive int mask and the DefaultConstructorMarker type. A
      // mismatch makes getDeclaredConstructor throw NoSuchMethodException.
      val localConstructor = this.constructorRef ?:
          CartApiModel.Product.BaseProduct::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Any::class.java,
          Int::class.javaObjectType, Boolean::class.javaObjectType, Any::class.java,
          Boolean::class.javaObjectType, Int::class.javaObjectType, Any::class.java, Any::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          CartApiModel.Product.BaseProduct.Images::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Any::class.java, Boolean::class.javaObjectType, Any::class.java,
          Any::class.java, Int::class.javaObjectType, List::class.java, Any::class.java, List::class.java,
          Boolean::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Two threads may both reach the lookup before either stores its result. Each then uses
          // the constructor it found, and the last write is the one kept.
          this.constructorRef = it
        }
      // Worked example: JSON holding only id and name leaves mask0 at 0xFFEFDFFF. Bits 13 and 20
      // are clear, so those two arguments are used, and every parameter whose bit is still set
      // takes its declared default. The marker argument is passed as null.
      return localConstructor.newInstance(
          aggregateProduct, 
          allowCustom, 
          showNotesField, 
          baseProductId, 
          categoryId, 
          createOwn, 
          customBanner, 
          customized, 
          customizedFutureDeliveryInDays, 
          cutoffTime, 
          deliveryInfo, 
          description, 
          futureDeliveryInDays, 
          id, 
          images, 
          isDairyFree, 
          isGlutenFree, 
          isKeto, 
          isVegan, 
          isVegetarian, 
          name, 
          newItem, 
          notOrderAlone, 
          notes, 
          orderable, 
          orderableEndTime, 
          orderableStartTime, 
          position, 
          prices, 
          sizeId, 
          sizeIds, 
          visible, 
          mask0,  /* DefaultConstructorMarker */ 
          null
      )
    }
  }

  /**
   * The names are written in the same order as the options table, and every property is written,
   * whether or not it came from JSON.
   */
  override fun toJson(writer: JsonWriter, value_: CartApiModel.Product.BaseProduct?) {
    if (value_ == null) {
      // This adapter does not accept a null root value. Wrapping it with nullSafe() handles null
      // before this method is called.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aggregate_product")
    // A null property is handed to the delegate as null. Whether its name then appears in the
    // output depends on the writer's serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, value_.aggregateProduct)
    writer.name("allow_custom")
    nullableBooleanAdapter.toJson(writer, value_.allowCustom)
    writer.name("show_notes_field")
    nullableBooleanAdapter.toJson(writer, value_.showNotesField)
    writer.name("base_product_id")
    // An Any property is written back by the generic adapter, so a value read as 12.0 is written
    // as a double, not as the original 12.
    nullableAnyAdapter.toJson(writer, value_.baseProductId)
    writer.name("category_id")
    nullableIntAdapter.toJson(writer, value_.categoryId)
    writer.name("create_own")
    nullableBooleanAdapter.toJson(writer, value_.createOwn)
    writer.name("custom_banner")
    nullableAnyAdapter.toJson(writer, value_.customBanner)
    writer.name("customized")
    nullableBooleanAdapter.toJson(writer, value_.customized)
    writer.name("customized_future_delivery_in_days")
    nullableIntAdapter.toJson(writer, value_.customizedFutureDeliveryInDays)
    writer.name("cutoff_time")
    nullableAnyAdapter.toJson(writer, value_.cutoffTime)
    writer.name("delivery_info")
    nullableAnyAdapter.toJson(writer, value_.deliveryInfo)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("future_delivery_in_days")
    nullableIntAdapter.toJson(writer, value_.futureDeliveryInDays)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("images")
    nullableImagesAdapter.toJson(writer, value_.images)
    writer.name("is_dairy_free")
    nullableBooleanAdapter.toJson(writer, value_.isDairyFree)
    writer.name("is_gluten_free")
    nullableBooleanAdapter.toJson(writer, value_.isGlutenFree)
    writer.name("is_keto")
    nullableBooleanAdapter.toJson(writer, value_.isKeto)
    writer.name("is_vegan")
    nullableBooleanAdapter.toJson(writer, value_.isVegan)
    writer.name("is_vegetarian")
    nullableBooleanAdapter.toJson(writer, value_.isVegetarian)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("new_item")
    nullableBooleanAdapter.toJson(writer, value_.newItem)
    writer.name("not_order_alone")
    nullableBooleanAdapter.toJson(writer, value_.notOrderAlone)
    writer.name("notes")
    nullableAnyAdapter.toJson(writer, value_.notes)
    writer.name("orderable")
    nullableBooleanAdapter.toJson(writer, value_.orderable)
    writer.name("orderable_end_time")
    nullableAnyAdapter.toJson(writer, value_.orderableEndTime)
    writer.name("orderable_start_time")
    nullableAnyAdapter.toJson(writer, value_.orderableStartTime)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("prices")
    nullableListOfPriceAdapter.toJson(writer, value_.prices as List<CartApiModel.Product.BaseProduct.Price>?)
    writer.name("size_id")
    nullableAnyAdapter.toJson(writer, value_.sizeId)
    writer.name("size_ids")
    nullableListOfIntAdapter.toJson(writer, value_.sizeIds as List<Int>?)
    writer.name("visible")
    nullableBooleanAdapter.toJson(writer, value_.visible)
    // Closes the object opened by beginObject. Each name call above must be followed by exactly
    // one value for the writer to accept this.
    writer.endObject()
  }
}
