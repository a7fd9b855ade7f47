/*
 * Converts between JSON and the nested Category type of MenuItemIngredientApiResponse. fromJson
 * matches each key against a table of thirteen names and reads values through four shared nullable
 * adapters for Int, String, List<String> and Boolean, clearing one mask bit per key found. With
 * all thirteen present it calls the primary constructor. Otherwise it calls a Kotlin defaults
 * constructor, found by reflection once and cached in constructorRef, which fills absent
 * properties with their declared defaults. toJson writes all thirteen properties in the same order
 * under their snake_case keys. Every property is nullable, so no key is rejected for holding JSON
 * null.
 */
package com.zalrozo.locale.core.remote.api.models

import com.zalrozo.locale.core.remote.api.models.MenuItemIngredientApiResponse.Category
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuItemIngredientApiResponse_CategoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<Category>() {
  /**
   * selectName returns 0 for "id" through 12 for "allow_quantity", and each index equals the bit
   * its branch clears in mask0, so keys, branches and masks must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "notes", "parent_id",
      "position", "sizes", "minimum_selection_quantity", "maximum_selection_quantity",
      "allow_custom", "allow_extra", "allow_multiple", "allow_portions", "allow_quantity")

  /**
   * One adapter serves all five integer properties: id, parent_id, position and both selection
   * quantities.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "sizes")

  /**
   * Shared by the five allow_ flags; a JSON null stays null rather than becoming false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowCustom")

  /**
   * Caches the defaults constructor. The lookup needs the thirteen parameter types in declaration
   * order, then the Int mask and the marker type; Int and Boolean are boxed because every property
   * is nullable. A mismatch makes getDeclaredConstructor throw NoSuchMethodException.
   */
  @Volatile
  private var constructorRef: Constructor<Category>? = null

  /**
   * 60 is the exact length: 21 characters of prefix, 38 of the dotted type name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("MenuItemIngredientApiResponse.Category").append(')')
      }

  override fun fromJson(reader: JsonReader): Category {
    var id: Int? = null
    var name: String? = null
    var notes: String? = null
    var parentId: Int? = null
    var position: Int? = null
    var sizes: List<String>? = null
    var minimumSelectionQuantity: Int? = null
    var maximumSelectionQuantity: Int? = null
    var allowCustom: Boolean? = null
    var allowExtra: Boolean? = null
    var allowMultiple: Boolean? = null
    var allowPortions: Boolean? = null
    var allowQuantity: Boolean? = null
    // Starts with every bit set; the thirteen properties use bits 0 to 12, and higher bits stay
    // set throughout.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null clears the bit like any other value, so it replaces the declared
      // default with null, while an absent key keeps the default.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips an unknown key's value whole, however deeply nested, so the next selectName sees
          // a name.
          reader.skipValue()
        }
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          notes = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          parentId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          position = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          sizes = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          minimumSelectionQuantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          maximumSelectionQuantity = nullableIntAdapter.fromJson(reader)
          // From index 7 on, the cleared bit moves into higher hex digits: 0xffffff7f clears bit 7
          // and 0xfffffeff clears bit 8.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          allowCustom = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          allowExtra = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          allowMultiple = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          allowPortions = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          allowQuantity = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 has exactly bits 0 to 12 cleared, which happens only when all thirteen keys
    // appeared. A body missing only "allow_quantity" keeps bit 12, gives 0xfffff000 and goes to
    // the defaults constructor.
    if (mask0 == 0xffffe000.toInt()) {
      return Category(
        id = id,
        name = name,
        notes = notes,
        parentId = parentId,
        position = position,
        sizes = sizes,
        minimumSelectionQuantity = minimumSelectionQuantity,
        maximumSelectionQuantity = maximumSelectionQuantity,
        allowCustom = allowCustom,
        allowExtra = allowExtra,
        allowMultiple = allowMultiple,
        allowPortions = allowPortions,
        allowQuantity = allowQuantity
      )
    } else {
      // Missing fields fall back to their defaults through the synthetic defaults constructor.
      val localConstructor: Constructor<Category> = this.constructorRef
          ?: Category::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, List::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Values for missing keys are still null here and are ignored, because their set mask bits
      // tell the constructor to use the defaults. The final null fills the marker parameter.
      return localConstructor.newInstance(
        id,
        name,
        notes,
        parentId,
        position,
        sizes,
        minimumSelectionQuantity,
        maximumSelectionQuantity,
        allowCustom,
        allowExtra,
        allowMultiple,
        allowPortions,
        allowQuantity,
        mask0,
        null
      )
    }
  }

  /**
   * A null Category throws; wrap with nullSafe() where nulls must be written.
   */
  override fun toJson(writer: JsonWriter, value_: Category?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all thirteen keys in options order; the writer's serializeNulls setting decides
    // whether null properties are emitted as null or dropped.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value_.notes)
    writer.name("parent_id")
    nullableIntAdapter.toJson(writer, value_.parentId)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("sizes")
    nullableListOfStringAdapter.toJson(writer, value_.sizes)
    writer.name("minimum_selection_quantity")
    nullableIntAdapter.toJson(writer, value_.minimumSelectionQuantity)
    writer.name("maximum_selection_quantity")
    nullableIntAdapter.toJson(writer, value_.maximumSelectionQuantity)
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
    writer.endObject()
  }
}
