/*
 * Converts JSON objects to and from OrderApiResponse.Product.BaseProduct with Moshi, mapping 32
 * JSON keys to the class's properties. Construction resolves one delegate adapter per value type
 * and an Options name table whose index order drives the when in fromJson. fromJson collects each
 * key into a local and clears that key's bit in a 32-bit mask. It then calls the primary
 * constructor when every key appeared, and otherwise a cached Kotlin defaults constructor that
 * fills in the missing properties. toJson writes all 32 keys back in the same fixed order with the
 * same delegates.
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
 * All delegate lookups happen once, during construction; fromJson and toJson only use the stored
 * results, so one instance can serve many calls.
 */
class OrderApiResponse_Product_BaseProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderApiResponse.Product.BaseProduct>() {
  /**
   * A key's position in this table, from 0 for aggregate_product to 31 for visible, is both its
   * case number in fromJson and the mask bit it clears. Reordering or inserting an entry changes
   * both.
   */
  private val options: JsonReader.Options

  /**
   * One delegate per value type, not per property: this one serves all 13 Boolean? properties.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?>

  /**
   * Untyped delegate for the 8 Any? properties. Moshi's built-in Object adapter yields maps,
   * lists, strings, booleans, doubles or null, so a JSON number such as 5 arrives as 5.0.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?>

  /**
   * Reads a nested base_product with an adapter for this same type, so a base_product inside a
   * base_product is decoded the same way.
   */
  private val nullableBaseProductAdapter: JsonAdapter<OrderApiResponse.Product.BaseProduct?>

  private val nullableIntAdapter: JsonAdapter<Int?>

  private val nullableStringAdapter: JsonAdapter<String?>

  private val nullableImagesAdapter: JsonAdapter<OrderApiResponse.Product.BaseProduct.Images?>

  private val nullableListOfPriceAdapter:
      JsonAdapter<List<OrderApiResponse.Product.BaseProduct.Price>?>

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?>

  @Volatile
  private var constructorRef: Constructor<OrderApiResponse.Product.BaseProduct>? = null

  init {
    val options = JsonReader.Options
        .of("aggregate_product", "allow_custom", "base_product_id", "base_product", "category_id",
        "create_own", "custom_banner", "customized", "customized_future_delivery_in_days",
        "cutoff_time", "delivery_info", "description", "future_delivery_in_days", "id", "images",
        "is_dairy_free", "is_gluten_free", "is_keto", "is_vegan", "is_vegetarian", "name",
        "new_item", "not_order_alone", "notes", "orderable", "orderable_end_time",
        "orderable_start_time", "position", "prices", "size_id", "size_ids", "visible")

    this.options = options

    // javaObjectType requests the boxed java.lang.Boolean, whose Moshi adapter accepts JSON null,
    // which the primitive one rejects. The third argument names the first property served, and
    // Moshi uses it in lookup error messages.
    val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
        "aggregateProduct")

    this.nullableBooleanAdapter = nullableBooleanAdapter

    // Any::class.java resolves to Moshi's general Object adapter rather than a type-specific one.
    val nullableAnyAdapter = moshi.adapter<Any?>(Any::class.java, emptySet(), "baseProductId")

    this.nullableAnyAdapter = nullableAnyAdapter

    val nullableBaseProductAdapter = moshi.adapter<OrderApiResponse.Product.BaseProduct?>(
        OrderApiResponse.Product.BaseProduct::class.java, emptySet(), "baseProduct")

    this.nullableBaseProductAdapter = nullableBaseProductAdapter

    // The boxed Integer allows null. Moshi's Int reading rejects a fractional number such as 2.5
    // with a JsonDataException.
    val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "categoryId")

    this.nullableIntAdapter = nullableIntAdapter

    val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "description")

    this.nullableStringAdapter = nullableStringAdapter

    val nullableImagesAdapter =
        moshi.adapter<OrderApiResponse.Product.BaseProduct.Images?>(OrderApiResponse.Product.BaseProduct.Images::class.java,
        emptySet(), "images")

    this.nullableImagesAdapter = nullableImagesAdapter

    // Types.newParameterizedType rebuilds List<Price> at runtime because List::class.java alone
    // carries no element type. Moshi then resolves the element adapter for Price.
    val nullableListOfPriceAdapter =
        moshi.adapter<List<OrderApiResponse.Product.BaseProduct.Price>?>(Types.newParameterizedType(List::class.java,
        OrderApiResponse.Product.BaseProduct.Price::class.java), emptySet(), "prices")

    this.nullableListOfPriceAdapter = nullableListOfPriceAdapter

    // The element type is the boxed Integer, because a List cannot hold primitive ints.
    val nullableListOfIntAdapter = moshi.adapter<List<Int>?>(Types.newParameterizedType(List::class.java,
        Int::class.javaObjectType), emptySet(), "sizeIds")

    this.nullableListOfIntAdapter = nullableListOfIntAdapter
  }

  /**
   * Capacity 58 is the exact length: 21 characters of prefix, 36 of type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("OrderApiResponse.Product.BaseProduct").append(')') }

  /**
   * Reads keys in any order. A missing key leaves its local null and its mask bit set, and the
   * return step turns those bits into Kotlin default values.
   */
  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): OrderApiResponse.Product.BaseProduct {
    // Throws if the next token is not an object, for example an array or a bare null.
    reader.beginObject()
    // All 32 bits start set, one per property in Options order. Bit n is cleared when key n is
    // read, even if its value is JSON null, so an explicit null replaces the property default.
    var mask0 = -1
    var aggregateProduct: Boolean? = null
    var allowCustom: Boolean? = null
    var baseProductId: Any? = null
    var baseProduct: OrderApiResponse.Product.BaseProduct? = null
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
    var images: OrderApiResponse.Product.BaseProduct.Images? = null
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
    var prices: List<OrderApiResponse.Product.BaseProduct.Price>? = null
    var sizeId: Any? = null
    var sizeIds: List<Int>? = null
    var visible: Boolean? = null
    // An empty object {} skips the loop and leaves mask0 at -1, so every property takes its
    // default.
    while (reader.hasNext()) {
      // selectName returns the key's Options index, or -1 for a name not in the table. A repeated
      // key is decoded again and overwrites the earlier value; its bit is already clear.
      when (reader.selectName(options)) {
        0 -> {
          aggregateProduct = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (0x1 inv)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          allowCustom = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (0x2 inv)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          baseProductId = nullableAnyAdapter.fromJson(reader)
          // $mask = $mask and (0x4 inv)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          baseProduct = nullableBaseProductAdapter.fromJson(reader)
          // $mask = $mask and (0x8 inv)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          categoryId = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (0x10 inv)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          createOwn = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (0x20 inv)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          customBanner = nullableAnyAdapter.fromJson(reader)
          // $mask = $mask and (0x40 inv)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          customized = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (0x80 inv)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          customizedFutureDeliveryInDays = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (0x100 inv)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          cutoffTime = nullableAnyAdapter.fromJson(reader)
          // $mask = $mask and (0x200 inv)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          deliveryInfo = nullableAnyAdapter.fromJson(reader)
          // $mask = $mask and (0x400 inv)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          description = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (0x800 inv)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          futureDeliveryInDays = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (0x1000 inv)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          id = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (0x2000 inv)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          images = nullableImagesAdapter.fromJson(reader)
          // $mask = $mask and (0x4000 inv)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          isDairyFree = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (0x8000 inv)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          isGlutenFree = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (0x10000 inv)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          isKeto = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (0x20000 inv)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          isVegan = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (0x40000 inv)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          isVegetarian = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (0x80000 inv)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          name = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (0x100000 inv)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          newItem = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (0x200000 inv)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          notOrderAlone = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (0x400000 inv)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          notes = nullableAnyAdapter.fromJson(reader)
          // $mask = $mask and (0x800000 inv)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          orderable = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (0x1000000 inv)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          orderableEndTime = nullableAnyAdapter.fromJson(reader)
          // $mask = $mask and (0x2000000 inv)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          orderableStartTime = nullableAnyAdapter.fromJson(reader)
          // $mask = $mask and (0x4000000 inv)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          position = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (0x8000000 inv)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          prices = nullableListOfPriceAdapter.fromJson(reader)
          // $mask = $mask and (0x10000000 inv)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          sizeId = nullableAnyAdapter.fromJson(reader)
          // $mask = $mask and (0x20000000 inv)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          sizeIds = nullableListOfIntAdapter.fromJson(reader)
          // $mask = $mask and (0x40000000 inv)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          // Bit 31 is the sign bit, so the literal clearing it, 0x7fffffff, already fits in an Int
          // and needs no toInt. All 32 bits of mask0 are now in use.
          visible = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (0x80000000 inv)
          mask0 = mask0 and 0x7fffffff
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key, so
          // unrecognised keys are ignored rather than failing the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Zero means all 32 keys appeared, so no default is needed and the primary constructor runs
    // without reflection. For example, JSON holding only id and name leaves mask0 at 0xffefdfff
    // (bits 13 and 20 cleared) and takes the else branch.
    if (mask0 == 0) {
      return OrderApiResponse.Product.BaseProduct(
          aggregateProduct = aggregateProduct,
          allowCustom = allowCustom,
          baseProductId = baseProductId,
          baseProduct = baseProduct,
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
      // The parameter types must match the class's constructor parameters exactly and in order,
      // followed by the Int mask and the DefaultConstructorMarker; otherwise
      // getDeclaredConstructor throws NoSuchMethodException. The two lists are given as raw List
      // because generics are erased at runtime.
      val localConstructor = constructorRef
          ?: OrderApiResponse.Product.BaseProduct::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Any::class.java,
          OrderApiResponse.Product.BaseProduct::class.java, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Any::class.java, Boolean::class.javaObjectType,
          Int::class.javaObjectType, Any::class.java, Any::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType,
          OrderApiResponse.Product.BaseProduct.Images::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Any::class.java,
          Boolean::class.javaObjectType, Any::class.java, Any::class.java, Int::class.javaObjectType,
          List::class.java, Any::class.java, List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Storing the constructor spares later partial objects the reflective lookup.
            constructorRef = it
          }
      // For each argument whose mask bit is still set, the defaults constructor uses the declared
      // default instead, so the nulls passed for absent keys are discarded. The trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(aggregateProduct, allowCustom, baseProductId,
          baseProduct, categoryId, createOwn, customBanner, customized,
          customizedFutureDeliveryInDays, cutoffTime, deliveryInfo, description,
          futureDeliveryInDays, id, images, isDairyFree, isGlutenFree, isKeto, isVegan,
          isVegetarian, name, newItem, notOrderAlone, notes, orderable, orderableEndTime,
          orderableStartTime, position, prices, sizeId, sizeIds, visible, mask0, null)
    }
  }

  /**
   * Writes every key in Options order, including those whose value is null. Whether a null
   * property appears in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: OrderApiResponse.Product.BaseProduct?) {
    // There is no object to write here; to emit JSON null for a null value, wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nested base_product, images and prices values are written inside this object by their own
    // delegates.
    writer.beginObject()
    writer.name("aggregate_product")
    nullableBooleanAdapter.toJson(writer, value_.aggregateProduct)
    writer.name("allow_custom")
    nullableBooleanAdapter.toJson(writer, value_.allowCustom)
    writer.name("base_product_id")
    nullableAnyAdapter.toJson(writer, value_.baseProductId)
    writer.name("base_product")
    nullableBaseProductAdapter.toJson(writer, value_.baseProduct)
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
    nullableListOfPriceAdapter.toJson(writer, value_.prices as List<OrderApiResponse.Product.BaseProduct.Price>?)
    writer.name("size_id")
    nullableAnyAdapter.toJson(writer, value_.sizeId)
    writer.name("size_ids")
    nullableListOfIntAdapter.toJson(writer, value_.sizeIds as List<Int>?)
    writer.name("visible")
    nullableBooleanAdapter.toJson(writer, value_.visible)
    writer.endObject()
  }
}
