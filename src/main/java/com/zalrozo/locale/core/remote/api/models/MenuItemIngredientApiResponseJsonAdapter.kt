/*
 * Converts between JSON and MenuItemIngredientApiResponse using Moshi's streaming reader and
 * writer. fromJson walks the object's keys and matches each against a fixed name table. It hands
 * each value to a list adapter obtained from the Moshi instance and records in a bit mask which of
 * the seven properties appeared. When all seven appeared it calls the primary constructor.
 * Otherwise it calls the Kotlin defaults constructor, looked up by reflection once and cached, so
 * absent keys take the class's declared defaults. toJson writes the seven properties back in the
 * same fixed order under their snake_case keys.
 */
package com.zalrozo.locale.core.remote.api.models

import com.zalrozo.locale.core.remote.api.models.MenuItemIngredientApiResponse.Category
import com.zalrozo.locale.core.remote.api.models.MenuItemIngredientApiResponse.Ingredient
import com.zalrozo.locale.core.remote.api.models.MenuItemIngredientApiResponse.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuItemIngredientApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MenuItemIngredientApiResponse>() {
  /**
   * Key order fixes the index that selectName returns, 0 for "categories" through 6 for
   * "products". The when branches and mask bits in fromJson depend on that order, so a new key
   * needs a matching branch and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categories",
      "mandatory_choice_category_ids", "choice_ids", "option_ids", "recommended_choice_ids",
      "ingredients", "products")

  private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(),
      "categories")

  /**
   * One adapter serves the three nullable integer-list properties: mandatory_choice_category_ids,
   * choice_ids and option_ids.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "mandatoryChoiceCategoryIds")

  /**
   * Same element type as the nullable adapter but typed non-null, so fromJson can reject a JSON
   * null for recommended_choice_ids instead of storing it.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "recommendedChoiceIds")

  private val nullableListOfIngredientAdapter: JsonAdapter<List<Ingredient>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Ingredient::class.java),
      emptySet(), "ingredients")

  private val nullableListOfProductAdapter: JsonAdapter<List<Product>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(),
      "products")

  @Volatile
  private var constructorRef: Constructor<MenuItemIngredientApiResponse>? = null

  /**
   * Capacity 51 is the exact length of the result: 21 characters of prefix, 29 of class name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("MenuItemIngredientApiResponse").append(')') }

  override fun fromJson(reader: JsonReader): MenuItemIngredientApiResponse {
    var categories: List<Category>? = null
    var mandatoryChoiceCategoryIds: List<Int>? = null
    var choiceIds: List<Int>? = null
    var optionIds: List<Int>? = null
    var recommendedChoiceIds: List<Int>? = null
    var ingredients: List<Ingredient>? = null
    var products: List<Product>? = null
    // Bit i stays set while the key at index i of options has not been read; starting at -1 marks
    // every property as missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for a nullable list is stored as null and still clears the bit, so an explicit
      // null replaces the class default while an absent key keeps it; a repeated key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key's whole value is consumed, nested arrays and objects included, so the
          // loop stays aligned on the next name.
          reader.skipValue()
        }
        0 -> {
          categories = nullableListOfCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          mandatoryChoiceCategoryIds = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          choiceIds = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          optionIds = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // A null here raises a JsonDataException naming both the property and the JSON key, so
          // bit 4 is only ever cleared together with a non-null value.
          recommendedChoiceIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recommendedChoiceIds",
              "recommended_choice_ids", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          ingredients = nullableListOfIngredientAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          products = nullableListOfProductAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // Each branch clears one of bits 0 to 6, so 0xffffff80 means all seven keys were seen. A body
    // lacking only "products" leaves bit 6 set, gives 0xffffffc0 and takes the else branch.
    if (mask0 == 0xffffff80.toInt()) {
      // The !! on recommendedChoiceIds cannot fail here because bit 4 is cleared only after a
      // non-null assignment.
      return MenuItemIngredientApiResponse(
        categories = categories,
        mandatoryChoiceCategoryIds = mandatoryChoiceCategoryIds,
        choiceIds = choiceIds,
        optionIds = optionIds,
        recommendedChoiceIds = recommendedChoiceIds!!,
        ingredients = ingredients,
        products = products
      )
    } else {
      // Missing fields fall back to their defaults through the synthetic defaults constructor.
      val localConstructor: Constructor<MenuItemIngredientApiResponse> = this.constructorRef
          ?: MenuItemIngredientApiResponse::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, List::class.java, List::class.java, List::class.java, List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // In a Kotlin defaults constructor a set mask bit means "use this parameter's default", so
      // the nulls still held for missing keys are ignored. The trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
        categories,
        mandatoryChoiceCategoryIds,
        choiceIds,
        optionIds,
        recommendedChoiceIds,
        ingredients,
        products,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MenuItemIngredientApiResponse?) {
    // A null value throws; callers that may write null need this adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written in options order; the writer's serializeNulls setting decides
    // whether a null property appears as null or is dropped with its name.
    writer.beginObject()
    writer.name("categories")
    nullableListOfCategoryAdapter.toJson(writer, value_.categories)
    writer.name("mandatory_choice_category_ids")
    nullableListOfIntAdapter.toJson(writer, value_.mandatoryChoiceCategoryIds)
    writer.name("choice_ids")
    nullableListOfIntAdapter.toJson(writer, value_.choiceIds)
    writer.name("option_ids")
    nullableListOfIntAdapter.toJson(writer, value_.optionIds)
    writer.name("recommended_choice_ids")
    listOfIntAdapter.toJson(writer, value_.recommendedChoiceIds)
    writer.name("ingredients")
    nullableListOfIngredientAdapter.toJson(writer, value_.ingredients)
    writer.name("products")
    nullableListOfProductAdapter.toJson(writer, value_.products)
    writer.endObject()
  }
}
