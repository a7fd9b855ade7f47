/*
 * Converts JSON objects to and from MenuItemIngredientApiResponse.Product, mapping 29 snake_case
 * keys onto its nullable properties. fromJson matches each key by its position in options and
 * stores the value in the local resultN with the same index. It also clears bit N of mask0, so the
 * mask records which keys were present. When all 29 keys appeared, the primary constructor is
 * called directly. Otherwise a cached reflective constructor receives the mask and fills absent
 * properties from their defaults. toJson writes the same keys in the same order, using the shared
 * per-type adapters.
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
 * Generated Moshi adapter class for [MenuItemIngredientApiResponse.Product].
 */
@OptIn(ExperimentalStdlibApi::class)
class MenuItemIngredientApiResponse_ProductJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MenuItemIngredientApiResponse.Product>() {
  /**
   * The position of each name is the index that selectName returns, so it must match the when
   * branch, the resultN variable, the mask bit and the constructor parameter with the same number.
   * Reordering one of these without the others sends values to the wrong property.
   * "show_dietary_tags" is the key for shouldShowDietaryTags.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "aggregate_product",
      "base_product_id", "category_id", "create_own", "custom_banner", "customized",
      "show_dietary_tags", "customized_future_delivery_in_days", "description",
      "future_delivery_in_days", "images", "is_dairy_free", "is_gluten_free", "is_keto",
      "is_vegan", "is_vegetarian", "name", "new_item", "notes", "orderable", "orderable_end_time",
      "orderable_start_time", "position", "prices", "size_id", "minimum_quantity", "size_ids",
      "visible")

  /**
   * One boxed Int adapter is shared by all eight Int properties, despite the "id" label; the boxed
   * type lets a JSON null come through as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Shared by the twelve Boolean properties; it is boxed so that absent or null flags can stay
   * null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "aggregateProduct")

  /**
   * Shared by the six String properties, not only customBanner.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customBanner")

  private val nullableImagesAdapter: JsonAdapter<MenuItemIngredientApiResponse.Product.Images?> =
      moshi.adapter(MenuItemIngredientApiResponse.Product.Images::class.java, emptySet(), "images")

  /**
   * The parameterized List<Price> type lets Moshi look up the element adapter for Price instead of
   * treating the list as raw.
   */
  private val nullableListOfPriceAdapter:
      JsonAdapter<List<MenuItemIngredientApiResponse.Product.Price>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MenuItemIngredientApiResponse.Product.Price::class.java), emptySet(), "prices")

  /**
   * The element type is the boxed Integer, matching List<Int> at runtime.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "sizeIds")

  /**
   * A capacity of 59 is the exact length of the result: 21 characters of prefix, 37 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("MenuItemIngredientApiResponse.Product").append(')')
    }

  @Volatile
  private var constructorRef: Constructor<MenuItemIngredientApiResponse.Product>? = null

  /**
   * Reads one JSON object and returns a Product in which every field is nullable, so a key that is
   * null or absent never causes a failure here. Nested values are delegated to the Images adapter,
   * the Price list adapter and the Int list adapter.
   */
  override fun fromJson(reader: JsonReader): MenuItemIngredientApiResponse.Product {
    var result0: Int? = null
    var result1: Boolean? = null
    var result2: Int? = null
    var result3: Int? = null
    var result4: Boolean? = null
    var result5: String? = null
    var result6: Boolean? = null
    var result7: Boolean? = null
    var result8: Int? = null
    var result9: String? = null
    var result10: Int? = null
    var result11: MenuItemIngredientApiResponse.Product.Images? = null
    var result12: Boolean? = null
    var result13: Boolean? = null
    var result14: Boolean? = null
    var result15: Boolean? = null
    var result16: Boolean? = null
    var result17: String? = null
    var result18: Boolean? = null
    var result19: String? = null
    var result20: Boolean? = null
    var result21: String? = null
    var result22: String? = null
    var result23: Int? = null
    var result24: List<MenuItemIngredientApiResponse.Product.Price>? = null
    var result25: Int? = null
    var result26: Int? = null
    var result27: List<Int>? = null
    var result28: Boolean? = null
    // All 32 bits start set; reading key N clears bit N, so any bit still set at the end marks a
    // key that never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name that is not listed.
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableIntAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null is kept
          // rather than replaced by the default. A repeated key overwrites the earlier value, and
          // clearing an already cleared bit changes nothing.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          result1 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          result2 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          result3 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          result4 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          result5 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          result6 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          result7 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          result8 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          result9 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          result10 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          result11 = nullableImagesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          result12 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          result13 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          result14 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          result15 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          result16 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          result17 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          result18 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          result19 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          result20 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          result21 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          result22 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          result23 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          result24 = nullableListOfPriceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          result25 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          result26 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          result27 = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          result28 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next key, so
          // extra server fields are ignored.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; malformed input makes the reader throw here or earlier rather
    // than return a partial object.
    reader.endObject()
    // Clearing bits 0 through 28 leaves only the top three bits set, which is 0xe0000000. For
    // example, if only "notes" is missing, bit 19 stays set, the mask is 0xe0080000 and the
    // reflective branch runs.
    if (mask0 == 0xe0000000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MenuItemIngredientApiResponse.Product(
        id = result0,
        aggregateProduct = result1,
        baseProductId = result2,
        categoryId = result3,
        createOwn = result4,
        customBanner = result5,
        customized = result6,
        shouldShowDietaryTags = result7,
        customizedFutureDeliveryInDays = result8,
        description = result9,
        futureDeliveryInDays = result10,
        images = result11,
        isDairyFree = result12,
        isGlutenFree = result13,
        isKeto = result14,
        isVegan = result15,
        isVegetarian = result16,
        name = result17,
        newItem = result18,
        notes = result19,
        orderable = result20,
        orderableEndTime = result21,
        orderableStartTime = result22,
        position = result23,
        prices = result24,
        sizeId = result25,
        minimumQuantity = result26,
        sizeIds = result27,
        visible = result28
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (has trailing DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      // The parameter list mirrors the 29 properties in order, followed by the int mask and the
      // marker type. Adding or reordering a property without updating this list makes the lookup
      // fail with NoSuchMethodException.
      if (localConstructor == null) {
        localConstructor = MenuItemIngredientApiResponse.Product::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            Boolean::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Boolean::class.javaObjectType,
            String::class.java,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaObjectType,
            MenuItemIngredientApiResponse.Product.Images::class.java,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            String::class.java,
            Boolean::class.javaObjectType,
            String::class.java,
            Boolean::class.javaObjectType,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            List::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            List::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Caching the constructor means the reflective lookup runs only once per adapter instance.
        this.constructorRef = localConstructor
      }
      // The mask's set bits tell Kotlin's defaults constructor which arguments to replace with
      // declared defaults; the null placeholders passed for those positions are ignored.
      return localConstructor.newInstance(
          result0,
          result1,
          result2,
          result3,
          result4,
          result5,
          result6,
          result7,
          result8,
          result9,
          result10,
          result11,
          result12,
          result13,
          result14,
          result15,
          result16,
          result17,
          result18,
          result19,
          result20,
          result21,
          result22,
          result23,
          result24,
          result25,
          result26,
          result27,
          result28,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Writes all 29 keys in the same order that options lists them, whatever their values. Whether
   * null properties show up as JSON nulls depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: MenuItemIngredientApiResponse.Product?) {
    if (value_ == null) {
      // A null Product is refused here, so callers must wrap the adapter with nullSafe() before
      // writing nullable references.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("aggregate_product")
    nullableBooleanAdapter.toJson(writer, value_.aggregateProduct)
    writer.name("base_product_id")
    nullableIntAdapter.toJson(writer, value_.baseProductId)
    writer.name("category_id")
    nullableIntAdapter.toJson(writer, value_.categoryId)
    writer.name("create_own")
    nullableBooleanAdapter.toJson(writer, value_.createOwn)
    writer.name("custom_banner")
    nullableStringAdapter.toJson(writer, value_.customBanner)
    writer.name("customized")
    nullableBooleanAdapter.toJson(writer, value_.customized)
    writer.name("show_dietary_tags")
    nullableBooleanAdapter.toJson(writer, value_.shouldShowDietaryTags)
    writer.name("customized_future_delivery_in_days")
    nullableIntAdapter.toJson(writer, value_.customizedFutureDeliveryInDays)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("future_delivery_in_days")
    nullableIntAdapter.toJson(writer, value_.futureDeliveryInDays)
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
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value_.notes)
    writer.name("orderable")
    nullableBooleanAdapter.toJson(writer, value_.orderable)
    writer.name("orderable_end_time")
    nullableStringAdapter.toJson(writer, value_.orderableEndTime)
    writer.name("orderable_start_time")
    nullableStringAdapter.toJson(writer, value_.orderableStartTime)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("prices")
    // Null list elements or Price objects are handled by the Price adapter that Moshi resolved for
    // the list.
    nullableListOfPriceAdapter.toJson(writer, value_.prices)
    writer.name("size_id")
    nullableIntAdapter.toJson(writer, value_.sizeId)
    writer.name("minimum_quantity")
    nullableIntAdapter.toJson(writer, value_.minimumQuantity)
    writer.name("size_ids")
    nullableListOfIntAdapter.toJson(writer, value_.sizeIds)
    writer.name("visible")
    nullableBooleanAdapter.toJson(writer, value_.visible)
    // Closes the object; each name above must be followed by exactly one value, or the writer
    // throws.
    writer.endObject()
  }
}
