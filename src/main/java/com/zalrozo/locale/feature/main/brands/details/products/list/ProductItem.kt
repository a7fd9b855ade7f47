/*
 * Holds the display data for one product row in a list adapter and lets it pass through an Android
 * Parcel. The parcel constructor and writeToParcel must list the fields in the same order, because
 * a Parcel stores no field names. CREATOR connects that constructor to the platform. getId builds
 * the adapter's row id from a subset of the fields.
 */
package com.zalrozo.locale.feature.main.brands.details.products.list

import android.os.Parcel
import android.os.Parcelable
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import java.io.Serializable

/**
 * onItemClick is a var, so a click handler can be attached after the item is built. It is left out
 * of equals-relevant parceling and comes back null after a round trip.
 */
data class ProductItem(
    val productId: Int,
    val menuItemId: Int,
    val categoryIndex: Int,
    val categorySlug: String,
    val name: String,
    val description: String,
    val imageUrl: String,
    val isNew: Boolean,
    val isOrderable: Boolean,
    val productAvailabilityDate: String,
    val customBannerText:String,
    val showNutritionRows: Boolean,
    val showDietaryTags: Boolean,
    val isProductDairyFree: Boolean,
    val isUserPreferDairyFree: Boolean,
    val isProductGlutenFree: Boolean,
    val isUserPreferGlutenFree: Boolean,
    val isProductKeto: Boolean,
    val isUserPreferKeto: Boolean,
    val isProductVegan: Boolean,
    val isUserPreferVegan: Boolean,
    val isProductVegetarian: Boolean,
    val isUserPreferVegetarian: Boolean,
    val outOfStock: Boolean,
    var onItemClick: (() -> Unit)? = null,
) : RecyclerItem, Parcelable {

    /**
     * The id is the hash of a joined string of identity and dietary fields. Fields left out of it,
     * such as categoryIndex, isOrderable, the availability date, banner text and outOfStock, can
     * change without changing the id. For example, flipping outOfStock from false to true keeps
     * the same id.
     */
    override fun getId(): Long {
        return ("$productId + $menuItemId + $name + $description + $imageUrl + $isNew" +
            " + $isProductDairyFree + $isUserPreferDairyFree + $isProductGlutenFree+ $isUserPreferGlutenFree" +
            " + $isProductKeto + $isUserPreferKeto + $isProductVegan + $isUserPreferVegan" +
            " + $isProductVegetarian + $isUserPreferVegetarian").hashCode().toLong()
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Each boolean comes back as true
     * for any nonzero int. Each readString()!! throws if that slot held null.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readSerializable() as (() -> Unit)?
    )

    /**
     * Booleans are written as 1 or 0, which the parcel constructor reads back with != 0. Adding,
     * removing or reordering a field here needs the same change in the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productId)
        parcel.writeInt(menuItemId)
        parcel.writeInt(categoryIndex)
        parcel.writeString(categorySlug)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeInt(if (isOrderable) 1 else 0)
        parcel.writeString(productAvailabilityDate)
        parcel.writeString(customBannerText)
        parcel.writeInt(if (showNutritionRows) 1 else 0)
        parcel.writeInt(if (showDietaryTags) 1 else 0)
        parcel.writeInt(if (isProductDairyFree) 1 else 0)
        parcel.writeInt(if (isUserPreferDairyFree) 1 else 0)
        parcel.writeInt(if (isProductGlutenFree) 1 else 0)
        parcel.writeInt(if (isUserPreferGlutenFree) 1 else 0)
        parcel.writeInt(if (isProductKeto) 1 else 0)
        parcel.writeInt(if (isUserPreferKeto) 1 else 0)
        parcel.writeInt(if (isProductVegan) 1 else 0)
        parcel.writeInt(if (isUserPreferVegan) 1 else 0)
        parcel.writeInt(if (isProductVegetarian) 1 else 0)
        parcel.writeInt(if (isUserPreferVegetarian) 1 else 0)
        parcel.writeInt(if (outOfStock) 1 else 0)
        // The click callback is not carried; its slot stays last and always reads back as null.
        parcel.writeSerializable(null as Serializable?)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR, which is the static field the platform looks up to
     * rebuild parcelled ProductItems.
     */
    companion object CREATOR : Parcelable.Creator<ProductItem> {
        override fun createFromParcel(parcel: Parcel): ProductItem {
            return ProductItem(parcel)
        }

        /**
         * Returns an array of empty slots that the platform fills.
         */
        override fun newArray(size: Int): Array<ProductItem?> {
            return arrayOfNulls(size)
        }
    }
}
