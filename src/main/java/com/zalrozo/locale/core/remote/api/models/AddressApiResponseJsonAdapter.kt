/*
 * Converts between JSON objects and AddressApiResponse values with Moshi, mapping 27 snake_case
 * keys to properties. fromJson reads the object in one pass. Each known key goes through a
 * delegate adapter for its type, and a bitmask records which defaulted properties arrived; unknown
 * keys are skipped. Once the object closes, the mask chooses between a plain constructor call and
 * a cached reflective call to the default-argument constructor, so absent properties take their
 * declared defaults. toJson writes the same keys in the same fixed order. The keys "store" and
 * "store_id" are required, and a null or missing value for either raises an error.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
internal class AddressApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddressApiResponse>() {
  /**
   * selectName returns the index of the matched key, so "id" is 0 and "what_3_words" is 26, and
   * the when branches in fromJson depend on those numbers. Inserting or reordering a key here
   * shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "administrative_area_level_1", "administrative_area_level_2", "affiliate",
      "selected_affiliate_address", "nearby", "area_id", "area_name", "building", "country",
      "default", "formatted_address", "instructions", "latitude", "locality", "longitude",
      "distance_in_meters", "maps_url", "name", "postal_code", "route", "store", "store_id",
      "street_id", "street_name", "street_number", "what_3_words")

  /**
   * Delegate adapters are fetched from Moshi once, at construction, and shared by every property
   * of the same type. The nullable ones use boxed Java types, so a JSON null reads as null;
   * nullableIntAdapter serves id, area_id and street_id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "administrativeAreaLevel1")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "affiliate")

  /**
   * Used only for nearby, which is non-null; a null result is turned into an error instead of
   * being stored.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "nearby")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "latitude")

  private val storeAdapter: JsonAdapter<AddressApiResponse.Store> =
      moshi.adapter(AddressApiResponse.Store::class.java, emptySet(), "store")

  /**
   * Used only for store_id, the one required non-null Int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "storeId")

  @Volatile
  private var constructorRef: Constructor<AddressApiResponse>? = null

  /**
   * Capacity 40 is the exact length of "GeneratedJsonAdapter(AddressApiResponse)".
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AddressApiResponse").append(')')
    }

  /**
   * Expects the reader at the start of one JSON object. Values are gathered into locals first,
   * because the instance cannot be built until every key has been seen. A repeated key overwrites
   * the earlier value. Throws through Util when nearby, store or store_id is explicitly null, or
   * when store or store_id is absent.
   */
  override fun fromJson(reader: JsonReader): AddressApiResponse? {
    var id: Int? = null
    var administrativeAreaLevel1: String? = null
    var administrativeAreaLevel2: String? = null
    var affiliate: Boolean? = null
    var selectedAffiliateAddress: Boolean? = null
    // Starts as false rather than null, and case 5 only ever stores a non-null value, so nearby is
    // never null.
    var nearby: Boolean? = false
    var areaId: Int? = null
    var areaName: String? = null
    var building: String? = null
    var country: String? = null
    var default: Boolean? = null
    var formattedAddress: String? = null
    var instructions: String? = null
    var latitude: Double? = null
    var locality: String? = null
    var longitude: Double? = null
    var distanceInMeters: Double? = null
    var mapsUrl: String? = null
    var name: String? = null
    var postalCode: String? = null
    var route: String? = null
    var store: AddressApiResponse.Store? = null
    var storeId: Int? = null
    var streetId: Int? = null
    var streetName: String? = null
    var streetNumber: String? = null
    // Holds the "what_3_words" value.
    var elneVia: String? = null
    // One bit per constructor parameter in declaration order, with all 32 bits set at the start.
    // Reading a key clears bit n for parameter n: id is 0x01, route is 0x100000 and what_3_words
    // is 0x4000000. Bits 21 and 22, for store and store_id, are never cleared, because those
    // parameters have no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Matches the next key against options and returns -1 for any key not listed there.
      when (reader.selectName(options)) {
        0 -> {
          // The bit is cleared even when the value is JSON null, so an explicit null is kept as
          // null and is not replaced by the default.
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          administrativeAreaLevel1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x02.inv()
        }
        2 -> {
          administrativeAreaLevel2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x04.inv()
        }
        3 -> {
          affiliate = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x08.inv()
        }
        4 -> {
          selectedAffiliateAddress = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          // nearby is non-null, so an explicit JSON null is rejected with unexpectedNull instead
          // of being stored.
          nearby = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nearby", "nearby",
              reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          areaId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          areaName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          building = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          default = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          formattedAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          instructions = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          latitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          locality = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          longitude = nullableDoubleAdapter.fromJson(reader)
          @Suppress("KotlinConstantConditions")
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          distanceInMeters = nullableDoubleAdapter.fromJson(reader)
          @Suppress("KotlinConstantConditions")
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          mapsUrl = nullableStringAdapter.fromJson(reader)
          @Suppress("KotlinConstantConditions")
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          name = nullableStringAdapter.fromJson(reader)
          @Suppress("KotlinConstantConditions")
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
          @Suppress("KotlinConstantConditions")
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          route = nullableStringAdapter.fromJson(reader)
          @Suppress("KotlinConstantConditions")
          mask0 = mask0 and 0x100000.inv()
        }
        // Required properties clear no mask bit. A null value fails here, and an absent key fails
        // later with missingProperty, when the constructor arguments are built.
        21 -> store = storeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("store", "store",
            reader)
        22 -> storeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId",
            "store_id", reader)
        23 -> {
          streetId = nullableIntAdapter.fromJson(reader)
          @Suppress("KotlinConstantConditions")
          mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
          streetName = nullableStringAdapter.fromJson(reader)
          @Suppress("KotlinConstantConditions")
          mask0 = mask0 and 0x1000000.inv()
        }
        25 -> {
          streetNumber = nullableStringAdapter.fromJson(reader)
          @Suppress("KotlinConstantConditions")
          mask0 = mask0 and 0x2000000.inv()
        }
        26 -> {
          elneVia = nullableStringAdapter.fromJson(reader)
          @Suppress("KotlinConstantConditions")
          mask0 = mask0 and 0x4000000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested objects or arrays, so reading
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xf8600000 is the mask with every defaulted bit cleared (0 to 20 and 23 to 26), leaving only
    // bits 21 and 22 and the unused bits 27 to 31 set. A payload carrying all 27 keys gives
    // exactly this value and takes the direct call. A payload lacking only "route" leaves 0x100000
    // set, giving 0xf8700000, and takes the reflective path. A payload holding only store and
    // store_id leaves mask0 at -1.
    if (mask0 == 0xf8600000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      // Redundant nullability checks to satisfy stricter nullability in constructor of considered primitive types.
      @Suppress("UNCHECKED_CAST", "KotlinConstantConditions", "USELESS_CAST",
          "RedundantNullableReturnType")
      // nearby!! cannot throw here, since nearby never holds null. store and storeId are still
      // checked, because a missing key leaves them null.
      return AddressApiResponse(
          id = id,
          administrativeAreaLevel1 = administrativeAreaLevel1,
          administrativeAreaLevel2 = administrativeAreaLevel2,
          affiliate = affiliate,
          selectedAffiliateAddress = selectedAffiliateAddress,
          nearby = nearby!!,
          areaId = areaId,
          areaName = areaName,
          building = building,
          country = country,
          default = default,
          formattedAddress = formattedAddress,
          instructions = instructions,
          latitude = latitude,
          locality = locality,
          longitude = longitude,
          distanceInMeters = distanceInMeters,
          mapsUrl = mapsUrl,
          name = name,
          postalCode = postalCode,
          route = route,
          store = store ?: throw Util.missingProperty("store", "store", reader),
          storeId = storeId ?: throw Util.missingProperty("storeId", "store_id", reader),
          streetId = streetId,
          streetName = streetName,
          streetNumber = streetNumber,
          elneVia = elneVia
      )
    } else {
      // Resolves the synthetic constructor that Kotlin generates for default arguments. Its
      // parameters are the 27 property types in declaration order, with primitive boolean and int
      // for the non-null nearby and storeId, followed by an Int mask and DefaultConstructorMarker.
      // These types must match the class's constructor exactly, or getDeclaredConstructor throws
      // NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?:
          AddressApiResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, String::class.java, String::class.java,
          Double::class.javaObjectType, String::class.java, Double::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, AddressApiResponse.Store::class.java, Int::class.javaPrimitiveType,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Caches the constructor so later reads skip the reflective lookup.
          this.constructorRef = it
        }
      // mask0 tells the synthetic constructor which parameters to replace with their defaults: for
      // each bit still set, the value passed is ignored. The trailing null fills the marker slot.
      return localConstructorRef.newInstance(
          id,
          administrativeAreaLevel1,
          administrativeAreaLevel2,
          affiliate,
          selectedAffiliateAddress,
          nearby,
          areaId,
          areaName,
          building,
          country,
          default,
          formattedAddress,
          instructions,
          latitude,
          locality,
          longitude,
          distanceInMeters,
          mapsUrl,
          name,
          postalCode,
          route,
          store ?: throw Util.missingProperty("store", "store", reader),
          storeId ?: throw Util.missingProperty("storeId", "store_id", reader),
          streetId,
          streetName,
          streetNumber,
          elneVia,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property under its JSON key, in the same order as options, through the same
   * delegate adapters that fromJson uses.
   */
  override fun toJson(writer: JsonWriter, value: AddressApiResponse?) {
    // A null value is rejected here; wrapping this adapter with nullSafe() lets a null be written
    // as JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)

    writer.name("administrative_area_level_1")
    nullableStringAdapter.toJson(writer, value.administrativeAreaLevel1)

    writer.name("administrative_area_level_2")
    nullableStringAdapter.toJson(writer, value.administrativeAreaLevel2)

    writer.name("affiliate")
    nullableBooleanAdapter.toJson(writer, value.affiliate)

    writer.name("selected_affiliate_address")
    nullableBooleanAdapter.toJson(writer, value.selectedAffiliateAddress)

    writer.name("nearby")
    booleanAdapter.toJson(writer, value.nearby)

    writer.name("area_id")
    nullableIntAdapter.toJson(writer, value.areaId)

    writer.name("area_name")
    nullableStringAdapter.toJson(writer, value.areaName)

    writer.name("building")
    nullableStringAdapter.toJson(writer, value.building)

    writer.name("country")
    nullableStringAdapter.toJson(writer, value.country)

    writer.name("default")
    nullableBooleanAdapter.toJson(writer, value.default)

    writer.name("formatted_address")
    nullableStringAdapter.toJson(writer, value.formattedAddress)

    writer.name("instructions")
    nullableStringAdapter.toJson(writer, value.instructions)

    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value.latitude)

    writer.name("locality")
    nullableStringAdapter.toJson(writer, value.locality)

    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value.longitude)

    writer.name("distance_in_meters")
    nullableDoubleAdapter.toJson(writer, value.distanceInMeters)

    writer.name("maps_url")
    nullableStringAdapter.toJson(writer, value.mapsUrl)

    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)

    writer.name("postal_code")
    nullableStringAdapter.toJson(writer, value.postalCode)

    writer.name("route")
    nullableStringAdapter.toJson(writer, value.route)

    writer.name("store")
    // store and storeId are non-null on every instance, so these two delegates always receive a
    // value.
    storeAdapter.toJson(writer, value.store)

    writer.name("store_id")
    intAdapter.toJson(writer, value.storeId)

    writer.name("street_id")
    nullableIntAdapter.toJson(writer, value.streetId)

    writer.name("street_name")
    nullableStringAdapter.toJson(writer, value.streetName)

    writer.name("street_number")
    nullableStringAdapter.toJson(writer, value.streetNumber)

    writer.name("what_3_words")
    // elneVia is written back under "what_3_words", the key it is read from.
    nullableStringAdapter.toJson(writer, value.elneVia)

    writer.endObject()
  }
}
