/*
 * Describes a menu item request that Moshi-generated adapters map to and from JSON using the @Json
 * key names, and that Android can also pass between components as a Parcel. The nested Ingredient
 * and TimeSlot types each write their fields in a fixed order and read them back in that same
 * order. The outer writeToParcel writes the nested objects inline through their own writeToParcel,
 * and CREATOR reads them back through their createFromParcel. Any change to a field list must keep
 * the write order and the read order identical, or every value after that point is misread.
 */
package com.zalrozo.locale.core.remote.api.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When the JSON has no quantity key, the generated adapter keeps the Kotlin default of 1.
 */
@JsonClass(generateAdapter = true)
data class MenuItemApiRequest(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "menu_item_id") var menuItemId: Int? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "size_id") var sizeId: Int? = null,
    @Json(name = "ingredients") var ingredients: List<Ingredient>? = null,
    @Json(name = "notes") var notes: String? = null,
    @Json(name = "quantity") var quantity: Int = 1,
    @Json(name = "time_slot") var timeSlot: TimeSlot? = null,
    @Json(name = "subscription_user_id") var subscriptionUserId: Int? = null,
) : Parcelable {

    @JsonClass(generateAdapter = true)
    data class Ingredient(
        @Json(name = "ingredient_id") val ingredientId: Int,
        @Json(name = "portion") val portion: String,
        @Json(name = "quantity") val quantity: Int,
        @Json(name = "extra") val extra: Boolean = false
    ) : Parcelable {
        /**
         * Reads back the four values in the order writeToParcel writes them. If portion was read
         * as null, the !! throws. Any non-zero int decodes as extra = true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(ingredientId)
            parcel.writeString(portion)
            parcel.writeInt(quantity)
            parcel.writeInt(if (extra) 1 else 0)
        }

        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR exposes it under the field name that the Parcelable
         * contract requires.
         */
        companion object CREATOR : Parcelable.Creator<Ingredient> {
            override fun createFromParcel(parcel: Parcel): Ingredient = Ingredient(parcel)
            override fun newArray(size: Int): Array<Ingredient?> = arrayOfNulls(size)
        }
    }

    @JsonClass(generateAdapter = true)
    data class TimeSlot(
        @Json(name = "capacity_schedule_id") val capacityScheduleId: Int? = null,
        @Json(name = "timeslot_start") val timeslotStart: String,
        @Json(name = "timeslot_end") val timeslotEnd: String,
    ) : Parcelable {
        /**
         * A leading 0 means no id follows. For example, the ints 1, 42 read back as
         * capacityScheduleId 42, while a single 0 reads back as null and consumes no second int.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            capacityScheduleId?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(timeslotStart)
            parcel.writeString(timeslotEnd)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<TimeSlot> {
            override fun createFromParcel(parcel: Parcel): TimeSlot = TimeSlot(parcel)
            override fun newArray(size: Int): Array<TimeSlot?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    // Nullable values are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        menuItemId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // writeString accepts null itself, so name and notes need no presence flag.
        parcel.writeString(name)
        sizeId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // The list is written as the flag, then the count, then each ingredient's fields with no
        // per-item flag. For example, two ingredients give 1, 2, then two records of int, string,
        // int and int. An empty list writes 1, 0 and reads back as an empty list, not as null.
        ingredients?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { ingredient ->
                ingredient.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(notes)
        parcel.writeInt(quantity)
        // TimeSlot's fields follow the flag directly with no class name, so the reader must call
        // TimeSlot.createFromParcel itself.
        timeSlot?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        subscriptionUserId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<MenuItemApiRequest> {
        /**
         * Each flag check consumes one int, and the value is read only when the flag is non-zero.
         * That keeps the read position in step with writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): MenuItemApiRequest {
            val id = if (parcel.readInt() != 0) parcel.readInt() else null
            val menuItemId = if (parcel.readInt() != 0) parcel.readInt() else null
            val name = parcel.readString()
            val sizeId = if (parcel.readInt() != 0) parcel.readInt() else null
            val ingredients = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // List(size) runs the lambda size times in order, so each call reads the next
                // ingredient record.
                List(size) { Ingredient.createFromParcel(parcel) }
            } else null
            val notes = parcel.readString()
            val quantity = parcel.readInt()
            val timeSlot = if (parcel.readInt() != 0) TimeSlot.createFromParcel(parcel) else null
            val subscriptionUserId = if (parcel.readInt() != 0) parcel.readInt() else null

            return MenuItemApiRequest(
                id = id,
                menuItemId = menuItemId,
                name = name,
                sizeId = sizeId,
                ingredients = ingredients,
                notes = notes,
                quantity = quantity,
                timeSlot = timeSlot,
                subscriptionUserId = subscriptionUserId
            )
        }

        override fun newArray(size: Int): Array<MenuItemApiRequest?> = arrayOfNulls(size)
    }
}
