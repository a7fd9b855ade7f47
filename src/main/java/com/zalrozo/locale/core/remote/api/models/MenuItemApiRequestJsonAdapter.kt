/*
 * Converts MenuItemApiRequest to and from JSON with Moshi, mapping snake_case keys such as
 * menu_item_id and time_slot onto its nine properties. fromJson accepts keys in any order, hands
 * each value to a per-type delegate adapter, and clears one mask bit per key it reads. When every
 * key was present it calls the primary constructor; otherwise it calls the Kotlin
 * default-arguments constructor through reflection, so absent properties take their declared
 * defaults. toJson writes all nine keys in a fixed order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuItemApiRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MenuItemApiRequest>() {
  /**
   * The key order fixes the indexes that selectName returns, and the when branches and mask bit
   * numbers below rely on those indexes, so adding a key means updating all three.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "menu_item_id", "name",
      "size_id", "ingredients", "notes", "quantity", "time_slot", "subscription_user_id")

  /**
   * One Int? delegate serves id, menu_item_id, size_id and subscription_user_id, so each of those
   * accepts JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableListOfIngredientAdapter:
      JsonAdapter<List<MenuItemApiRequest.Ingredient>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MenuItemApiRequest.Ingredient::class.java), emptySet(), "ingredients")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "quantity")

  private val nullableTimeSlotAdapter: JsonAdapter<MenuItemApiRequest.TimeSlot?> =
      moshi.adapter(MenuItemApiRequest.TimeSlot::class.java, emptySet(), "timeSlot")

  /**
   * Cached across calls and volatile so a constructor found on one thread is seen by others; a
   * race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MenuItemApiRequest>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MenuItemApiRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): MenuItemApiRequest {
    var localConstructorRef = constructorRef
    var id: Int? = null
    var menuItemId: Int? = null
    var name: String? = null
    var sizeId: Int? = null
    var ingredients: List<MenuItemApiRequest.Ingredient>? = null
    var notes: String? = null
    // Starts at 0 rather than null because the reflective constructor takes a primitive int, which
    // cannot receive null; if the key is absent, its mask bit stays set and the declared default
    // replaces this 0.
    var quantity: Int? = 0
    var timeSlot: MenuItemApiRequest.TimeSlot? = null
    var subscriptionUserId: Int? = null
    // Every bit starts set, and a bit still set at the end tells the default-arguments constructor
    // to use that parameter's default.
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
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and (0xffffffff - (1 shl 0)).toInt()
        }
        1 -> {
          menuItemId = nullableIntAdapter.fromJson(reader)
          mask = mask and (0xffffffff - (1 shl 1)).toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff - (1 shl 2)).toInt()
        }
        3 -> {
          sizeId = nullableIntAdapter.fromJson(reader)
          mask = mask and (0xffffffff - (1 shl 3)).toInt()
        }
        4 -> {
          ingredients = nullableListOfIngredientAdapter.fromJson(reader)
          mask = mask and (0xffffffff - (1 shl 4)).toInt()
        }
        5 -> {
          notes = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff - (1 shl 5)).toInt()
        }
        6 -> {
          quantity = intAdapter.fromJson(reader)
          // An explicit JSON null for quantity fails here, while a missing key falls back to the
          // default.
          if (quantity == null) {
              throw Util.unexpectedNull("quantity", "quantity", reader)
          }
          mask = mask and (0xffffffff - (1 shl 6)).toInt()
        }
        7 -> {
          timeSlot = nullableTimeSlotAdapter.fromJson(reader)
          mask = mask and (0xffffffff - (1 shl 7)).toInt()
        }
        8 -> {
          subscriptionUserId = nullableIntAdapter.fromJson(reader)
          mask = mask and (0xffffffff - (1 shl 8)).toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with the low nine bits cleared, meaning every key from 0 to 8 was read and
    // no defaults are needed.
    if (mask == 0xfffffe00.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        return MenuItemApiRequest(
            id,
            menuItemId,
            name,
            sizeId,
            ingredients,
            notes,
            quantity as Int,
            timeSlot,
            subscriptionUserId
        )
    }
    // Example: a body with only id and quantity leaves mask 0xffffffbe, so bits 1 to 5, 7 and 8
    // request defaults for menuItemId through notes, timeSlot and subscriptionUserId. The
    // parameter types are the nine properties plus the Int mask and the marker, and they must
    // match the constructor exactly.
    return (localConstructorRef ?: MenuItemApiRequest::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaObjectType,
            List::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            MenuItemApiRequest.TimeSlot::class.java,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
    }).newInstance(
        id,
        menuItemId,
        name,
        sizeId,
        ingredients,
        notes,
        quantity,
        timeSlot,
        subscriptionUserId,
        mask,
        null
    )
  }

  /**
   * Every key is emitted in option order, and null values go through the nullable delegates and
   * the writer.
   */
  override fun toJson(writer: JsonWriter, value: MenuItemApiRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("menu_item_id")
    nullableIntAdapter.toJson(writer, value.menuItemId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("size_id")
    nullableIntAdapter.toJson(writer, value.sizeId)
    writer.name("ingredients")
    nullableListOfIngredientAdapter.toJson(writer, value.ingredients)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value.notes)
    writer.name("quantity")
    intAdapter.toJson(writer, value.quantity)
    writer.name("time_slot")
    nullableTimeSlotAdapter.toJson(writer, value.timeSlot)
    writer.name("subscription_user_id")
    nullableIntAdapter.toJson(writer, value.subscriptionUserId)
    writer.endObject()
  }
}
