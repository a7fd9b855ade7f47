/*
 * Converts CategoryApiModel to and from JSON objects with Moshi, with one shared child adapter for
 * each property type. fromJson matches each key against the options table, reads its value with
 * the matching child adapter and clears that key's bit in a mask. When the object ends, the mask
 * decides whether to call the primary constructor or the reflective constructor that applies
 * defaults. toJson writes all fourteen keys in a fixed order. The only state kept between calls is
 * the cached reflective constructor.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CategoryApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryApiModel>() {
  /**
   * The order of keys here sets the index that selectName returns. That index must match both the
   * when branches and the mask bit each branch clears, so inserting a key shifts every later
   * index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allow_custom", "allow_extra",
      "allow_multiple", "allow_portions", "allow_quantity", "id", "images", "menu_selection_option",
      "name", "notes", "slug", "parent_id", "position", "sizes")

  /**
   * One boxed-Boolean adapter serves all six flag keys, including menu_selection_option.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowCustom")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableImagesAdapter: JsonAdapter<CategoryApiModel.Images?> =
      moshi.adapter(CategoryApiModel.Images::class.java, emptySet(), "images")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * A parameterized List<String> type lets Moshi resolve an adapter for the String elements.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "sizes")

  /**
   * Set by the first fromJson call that needs defaults and reused after that. Two threads racing
   * on that first call may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CategoryApiModel>? = null

  /**
   * The capacity of 38 is the exact length: 21 characters for "GeneratedJsonAdapter(", 16 for
   * "CategoryApiModel" and 1 for ")".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CategoryApiModel").append(')') }

  override fun fromJson(reader: JsonReader): CategoryApiModel? {
    var allowCustom: Boolean? = null
    var allowExtra: Boolean? = null
    var allowMultiple: Boolean? = null
    var allowPortions: Boolean? = null
    var allowQuantity: Boolean? = null
    var id: Int? = null
    var images: CategoryApiModel.Images? = null
    var menuSelectionOption: Boolean? = null
    var name: String? = null
    var notes: String? = null
    var slug: String? = null
    var parentId: Int? = null
    var position: Int? = null
    var sizes: List<String>? = null
    // Bit i stays set until key i of options is read. The value -1 starts with all bits set, and
    // each branch clears its own bit even when the value read is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key not in options gives -1. A repeated key is read again, so its last value wins.
      when (reader.selectName(options)) {
        0 -> {
          allowCustom = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          allowExtra = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          allowMultiple = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          allowPortions = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          allowQuantity = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          images = nullableImagesAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          menuSelectionOption = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          notes = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          slug = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          parentId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          position = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          sizes = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields were present, so no defaults are needed.
    if (mask0 == 0x3fff.inv()) {
      return CategoryApiModel(
        allowCustom = allowCustom,
        allowExtra = allowExtra,
        allowMultiple = allowMultiple,
        allowPortions = allowPortions,
        allowQuantity = allowQuantity,
        id = id,
        images = images,
        menuSelectionOption = menuSelectionOption,
        name = name,
        notes = notes,
        slug = slug,
        parentId = parentId,
        position = position,
        sizes = sizes,
      )
    } else {
      // Example: an object with only id and name clears bits 5 and 8, so mask0 is not
      // 0x3fff.inv(). The bits still set, 0-4, 6, 7 and 9-13, tell this constructor which
      // parameters get their default, which is null here.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CategoryApiModel> = this.constructorRef ?:
          CategoryApiModel::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaObjectType,
          CategoryApiModel.Images::class.java, Boolean::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The arguments must follow the getDeclaredConstructor parameter order: the fourteen
      // properties, then mask0 as a primitive int, then null for the marker parameter.
      return localConstructor.newInstance(
        allowCustom,
        allowExtra,
        allowMultiple,
        allowPortions,
        allowQuantity,
        id,
        images,
        menuSelectionOption,
        name,
        notes,
        slug,
        parentId,
        position,
        sizes,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CategoryApiModel?) {
    if (value_ == null) {
      // A null top-level value is refused rather than written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written, in the same order as options. A null property still goes to its
    // adapter, and Moshi's writer then drops that name unless serializeNulls is on, so the output
    // may contain fewer keys.
    writer.beginObject()
    writer.name("allow_custom")
    nullableBooleanAdapter.toJson(writer, value_.allowCustom)
    writer.name("allow_extra")
    nullableBooleanAdapter.toJson(writer, value_.allowExtra)
    writer.name("allow_multiple")
    nullableBooleanAdapter.toJson(writer, value_.allowMultiple)
    writer.name("allow_portions")
    nullableBooleanAdapter.toJson(writer, value_.allowPortions)
    writer.name("allow_quantity")
    nullableBooleanAdapter.toJson(writer, value_.allowQuantity)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("images")
    nullableImagesAdapter.toJson(writer, value_.images)
    writer.name("menu_selection_option")
    nullableBooleanAdapter.toJson(writer, value_.menuSelectionOption)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value_.notes)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("parent_id")
    nullableIntAdapter.toJson(writer, value_.parentId)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("sizes")
    nullableListOfStringAdapter.toJson(writer, value_.sizes)
    writer.endObject()
  }
}
