/*
 * Converts MenuItemApiRequest.Ingredient to and from JSON using the keys ingredient_id, portion,
 * quantity and extra. The first three are required and non-null, so fromJson throws when any of
 * them is JSON null or absent. Only extra has a tracked default, at mask bit 3. When extra is
 * present the primary constructor is called directly; otherwise the cached reflective
 * default-arguments constructor supplies the default. toJson writes the four keys in a fixed
 * order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuItemApiRequest_IngredientJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MenuItemApiRequest.Ingredient>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ingredient_id", "portion",
      "quantity", "extra")

  /**
   * Shared by ingredient_id and quantity, both non-null ints.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "ingredientId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "portion")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "extra")

  @Volatile
  private var constructorRef: Constructor<MenuItemApiRequest.Ingredient>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("MenuItemApiRequest.Ingredient").append(')')
  }

  override fun fromJson(reader: JsonReader): MenuItemApiRequest.Ingredient {
    var localConstructorRef = constructorRef
    var ingredientId: Int? = null
    var portion: String? = null
    var quantity: Int? = null
    // Starts as false because the reflective constructor's Boolean parameter is primitive and
    // cannot take null; when extra is absent, its default replaces this value.
    var extra: Boolean? = false
    // Only bit 3 is ever cleared, because the three required properties have no defaults and so
    // need no bit.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          ingredientId = intAdapter.fromJson(reader)
          // A JSON null fails here with unexpectedNull, while an absent key is caught later by
          // missingProperty, so the two cases raise different errors.
          if (ingredientId == null) {
              throw Util.unexpectedNull("ingredientId", "ingredient_id", reader)
          }
        }
        1 -> {
          portion = stringAdapter.fromJson(reader)
          if (portion == null) {
              throw Util.unexpectedNull("portion", "portion", reader)
          }
        }
        2 -> {
          quantity = intAdapter.fromJson(reader)
          if (quantity == null) {
              throw Util.unexpectedNull("quantity", "quantity", reader)
          }
        }
        3 -> {
          extra = booleanAdapter.fromJson(reader)
          if (extra == null) {
              throw Util.unexpectedNull("extra", "extra", reader)
          }
          mask = mask and (0xffffffff - (1 shl 3)).toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffffff7 is -1 with only bit 3 cleared, meaning extra was read; otherwise the mask stays
    // -1.
    if (mask == 0xfffffff7.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        return MenuItemApiRequest.Ingredient(
            ingredientId = ingredientId ?: throw Util.missingProperty("ingredientId", "ingredient_id", reader),
            portion = portion ?: throw Util.missingProperty("portion", "portion", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            extra = extra as Boolean,
        )
    }
    // Reached only when extra was absent. For example, a body holding ingredient_id 3, portion and
    // quantity 1 leaves the mask at -1, so the constructor applies extra's default. The required
    // properties are still checked before the call.
    return (localConstructorRef ?: MenuItemApiRequest.Ingredient::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
    }).newInstance(
        ingredientId ?: throw Util.missingProperty("ingredientId", "ingredient_id", reader),
        portion ?: throw Util.missingProperty("portion", "portion", reader),
        quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        extra,
        mask,
        null
    )
  }

  /**
   * Writes all four keys in option order through non-null delegates.
   */
  override fun toJson(writer: JsonWriter, value: MenuItemApiRequest.Ingredient?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ingredient_id")
    intAdapter.toJson(writer, value.ingredientId)
    writer.name("portion")
    stringAdapter.toJson(writer, value.portion)
    writer.name("quantity")
    intAdapter.toJson(writer, value.quantity)
    writer.name("extra")
    booleanAdapter.toJson(writer, value.extra)
    writer.endObject()
  }
}
