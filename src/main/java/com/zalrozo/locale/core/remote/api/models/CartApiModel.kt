/*
 * Holds the cart response as decoded by Moshi. CartApiModel is the root and nests coupon,
 * delivery-group and product types. Each product in turn nests its base product, ingredients,
 * customizations and time slot. Each @JsonClass(generateAdapter = true) type gets a generated
 * adapter that maps the snake_case keys named in @Json onto the Kotlin properties. Nearly every
 * property is nullable with a null default, so a missing key just leaves null;
 * DeliveryGroup.orderItemIds is the one exception. The only logic is Product.productDescription,
 * which builds a display line from the parsed size, ingredients and customizations.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Root of the cart payload. Money amounts are declared Double, except grandTotal, which is
 * declared String and is held as text rather than a number. List elements are nullable, so callers
 * must skip null coupons, products, groups and ids. As a data class, equality, hashCode and copy
 * cover exactly these constructor properties.
 */
@JsonClass(generateAdapter = true)
data class CartApiModel(
    @Json(name = "address_id") val addressId: Int? = null,
    @Json(name = "allowed_payment_methods") val allowedPaymentMethods: List<String?>? = null,
    @Json(name = "coupons") val cartCoupons: List<CartCoupon?>? = null,
    @Json(name = "datetime") val datetime: String? = null,
    @Json(name = "notes") val notes: String? = null,
    @Json(name = "delivery_charge") val deliveryCharge: Double? = null,
    @Json(name = "future_delivery_in_days") val futureDeliveryInDays: Int? = null,
    @Json(name = "minimum_order_total") val minimumOrderTotal: Double? = null,
    @Json(name = "minimum_order_total_error_message") val minimumOrderTotalErrorMessage: String? = null,
    @Json(name = "minimum_order_total_reached") val minimumOrderTotalReached: Boolean? = null,
    @Json(name = "affiliate_membership") val affiliateMembership: Boolean? = null,
    @Json(name = "products") val products: List<Product?>? = null,
    @Json(name = "store_id") val storeId: Int? = null,
    @Json(name = "valid_store_ids") val validStoreIds: List<Int?>? = null,
    @Json(name = "subtotal") val subtotal: Double? = null,
    @Json(name = "tip_amount") val tipAmount: Double? = null,
    @Json(name = "total") val total: Double? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "grand_total") val grandTotal: String? = null,
    @Json(name = "vat") val vat: Double? = null,
    @Json(name = "delivery_groups") val deliveryGroups: List<DeliveryGroup?>? = null,
    @Json(name = "suggested_coupon_ids") val suggestedCouponsIds: List<Int?>? = null,
) {
    // One coupon on the cart. appliedDiscount and discount are separate fields, and nothing here
    // relates them or computes either from the other.
    @JsonClass(generateAdapter = true)
    data class CartCoupon(
        @Json(name = "applied_discount") val appliedDiscount: Double? = null,
        @Json(name = "coupon_id") val couponId: Int? = null,
        @Json(name = "discount") val discount: Double? = null,
        @Json(name = "id") val id: Int? = null,
        @Json(name = "images") val images: ImagesApiResponse? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "subtype") val subtype: String? = null,
        @Json(name = "type") val type: String? = null
    )

    // A group of cart items delivered together, listing their order item ids. orderItemIds is the
    // only property in the file that is non-nullable and has no default, so the generated adapter
    // fails the whole parse if order_item_ids is absent or null; its elements may still be null.
    // Timestamps stay raw strings, with no date parsing here.
    @JsonClass(generateAdapter = true)
    data class DeliveryGroup(
        @Json(name = "id") val id: Int? = null,
        @Json(name = "order_item_ids") val orderItemIds: List<Int?>,
        @Json(name = "assigned_at") val assignedAt: String? = null,
        @Json(name = "closed_at") val closedAt: String? = null,
        @Json(name = "default") val default: Boolean? = null,
        @Json(name = "delivery_charge") val deliveryCharge: Double? = null,
        @Json(name = "discount") val discount: String? = null,
        @Json(name = "driver_id") val driverId: String? = null,
        @Json(name = "quoted_at") val quotedAt: String? = null,
        @Json(name = "timeslot_start") val timeslotStart: String? = null,
        @Json(name = "timeslot_end") val timeslotEnd: String? = null,
        @Json(name = "review") val review: String? = null,
        @Json(name = "settled_at") val settledAt: String? = null,
        @Json(name = "state") val state: String? = null,
        @Json(name = "subtotal") val subtotal: Double? = null,
        @Json(name = "tip") val tip: Double? = null,
        @Json(name = "total") val total: Double? = null,
        @Json(name = "vat") val vat: Double? = null
    )

    // A cart line item. Its productDescription getter joins up to three parts with ", ": the size
    // text, the names of ingredients whose choice is exactly true, and the names of customizations
    // whose action is not "remove" (a null action passes). Each separator is added only when
    // non-empty text comes both before and after it, so no leading or doubled commas appear.
    // Example: size "Large" shown, Cheese and Ham chosen, add Olives and remove Onion gives
    // "Large, Cheese, Ham, Olives"; with size "Normal" and only Olives it gives "Olives". The text
    // is rebuilt on every access.
    @JsonClass(generateAdapter = true)
    data class Product(
        @Json(name = "brand_id") val brandId: Int? = null,
        @Json(name = "base_product_id") val baseProductId: Int? = null,
        @Json(name = "base_product") val baseProduct: BaseProduct? = null,
        @Json(name = "customize_info") val customizeInfo: List<CustomizeInfo>? = null,
        @Json(name = "customized") val customized: Boolean? = null,
        @Json(name = "discount") val discount: Double? = null,
        @Json(name = "id") val id: Int? = null,
        @Json(name = "minimum_quantity") val minimumQuantity: Int? = null,
        @Json(name = "ingredients") val ingredients: List<Ingredient>? = null,
        @Json(name = "menu_item_id") val menuItemId: Int? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "notes") val notes: String? = null,
        @Json(name = "original_price") val originalPrice: Double? = null,
        @Json(name = "price") val price: Double? = null,
        @Json(name = "quantity") val quantity: Int? = null,
        @Json(name = "size") val size: String? = null,
        @Json(name = "size_visible") val shouldShowSize: Boolean? = null,
        @Json(name = "size_id") val sizeId: Int? = null,
        @Json(name = "time_slot") val timeSlot: TimeSlot? = null
    ) {
        // Size, chosen ingredients and non-removed customizations, joined with ", "
        val productDescription: String
            get() =
                "${this.productSizeText.orEmpty()}" +
                        "${if (!ingredients?.filter { it.choice == true }
                                ?.joinToString(", ") { it.name.orEmpty() }.isNullOrEmpty() && !productSizeText.isNullOrEmpty()) ", " else ""}" +
                        "${ingredients?.filter { it.choice == true }
                            ?.joinToString(", ") { it.name.orEmpty() }.orEmpty()}" +
                        "${if (customizeInfo?.filter { it.action != "remove" }
                                ?.joinToString(", ") { it.name.orEmpty() }.isNullOrEmpty() || (ingredients?.filter { it.choice == true }
                                ?.joinToString(", ") { it.name.orEmpty() }.isNullOrEmpty() && productSizeText.isNullOrEmpty())) "" else ", "}" +
                        "${customizeInfo?.filter { it.action != "remove" }
                            ?.joinToString(", ") { it.name.orEmpty() }.orEmpty()}"

        // Empty when the size is hidden (shouldShowSize not true) or is exactly "Normal",
        // otherwise the raw size. A null size with shouldShowSize true yields null, which
        // productDescription absorbs through orEmpty and isNullOrEmpty. Example: shouldShowSize
        // true with size "Large" gives "Large", while size "Normal" gives "".
        private val productSizeText: String?
            get() = if (shouldShowSize == true && size != "Normal") size else ""

        // Base product nested in a cart product. Fields typed Any? take whatever JSON value
        // arrives, and Moshi decodes it into standard types such as String, Double, Boolean, List
        // or Map. Readers must therefore check the runtime type before using these fields.
        @JsonClass(generateAdapter = true)
        data class BaseProduct(
            @Json(name = "aggregate_product") val aggregateProduct: Boolean? = null,
            @Json(name = "allow_custom") val allowCustom: Boolean? = null,
            @Json(name = "show_notes_field") val showNotesField: Boolean? = null,
            @Json(name = "base_product_id") val baseProductId: Any? = null,
            @Json(name = "category_id") val categoryId: Int? = null,
            @Json(name = "create_own") val createOwn: Boolean? = null,
            @Json(name = "custom_banner") val customBanner: Any? = null,
            @Json(name = "customized") val customized: Boolean? = null,
            @Json(name = "customized_future_delivery_in_days") val customizedFutureDeliveryInDays: Int? = null,
            @Json(name = "cutoff_time") val cutoffTime: Any? = null,
            @Json(name = "delivery_info") val deliveryInfo: Any? = null,
            @Json(name = "description") val description: String? = null,
            @Json(name = "future_delivery_in_days") val futureDeliveryInDays: Int? = null,
            @Json(name = "id") val id: Int? = null,
            @Json(name = "images") val images: Images? = null,
            @Json(name = "is_dairy_free") val isDairyFree: Boolean? = null,
            @Json(name = "is_gluten_free") val isGlutenFree: Boolean? = null,
            @Json(name = "is_keto") val isKeto: Boolean? = null,
            @Json(name = "is_vegan") val isVegan: Boolean? = null,
            @Json(name = "is_vegetarian") val isVegetarian: Boolean? = null,
            @Json(name = "name") val name: String? = null,
            @Json(name = "new_item") val newItem: Boolean? = null,
            @Json(name = "not_order_alone") val notOrderAlone: Boolean? = null,
            @Json(name = "notes") val notes: Any? = null,
            @Json(name = "orderable") val orderable: Boolean? = null,
            @Json(name = "orderable_end_time") val orderableEndTime: Any? = null,
            @Json(name = "orderable_start_time") val orderableStartTime: Any? = null,
            @Json(name = "position") val position: Int? = null,
            @Json(name = "prices") val prices: List<Price?>? = null,
            @Json(name = "size_id") val sizeId: Any? = null,
            @Json(name = "size_ids") val sizeIds: List<Int?>? = null,
            @Json(name = "visible") val visible: Boolean? = null
        ) {
            // Image references for the base product, kept as plain strings for the menu and
            // original variants.
            @JsonClass(generateAdapter = true)
            data class Images(
                @Json(name = "menu") val menu: String? = null,
                @Json(name = "original") val original: String? = null
            )

            // Pairs a price with a size id. Because prices is a list, one base product can carry
            // several such pairs.
            @JsonClass(generateAdapter = true)
            data class Price(
                @Json(name = "price") val price: Double? = null,
                @Json(name = "size_id") val sizeId: Int? = null
            )
        }

        // A customization on the product. productDescription reads only action and name: entries
        // with action "remove" are dropped, and every other entry, including one with a null
        // action, contributes its name. A null name becomes an empty string.
        @JsonClass(generateAdapter = true)
        data class CustomizeInfo(
            @Json(name = "action") val action: String? = null,
            @Json(name = "choice") val choice: Boolean? = null,
            @Json(name = "extra") val extra: Boolean? = null,
            @Json(name = "ingredient_id") val ingredientId: Int? = null,
            @Json(name = "name") val name: String? = null,
            @Json(name = "portion") val portion: String? = null,
            @Json(name = "quantity") val quantity: Int? = null
        )

        // A selectable ingredient. productDescription lists it only when choice is true, so both
        // false and null exclude it, and extra, portion and quantity do not affect the text.
        @JsonClass(generateAdapter = true)
        data class Ingredient(
            @Json(name = "ingredient_id") val ingredientId: Int? = null,
            @Json(name = "choice") val choice: Boolean? = null,
            @Json(name = "extra") val extra: Boolean? = null,
            @Json(name = "name") val name: String? = null,
            @Json(name = "portion") val portion: String? = null,
            @Json(name = "quantity") val quantity: Int? = null
        )

        // Delivery slot for a product. It carries a preformatted label plus raw start and end
        // strings, none of which are parsed here.
        @JsonClass(generateAdapter = true)
        data class TimeSlot(
            @Json(name = "capacity_schedule_id") val capacityScheduleId: Int? = null,
            @Json(name = "formatted_time_slot") val formattedTimeSlot: String? = null,
            @Json(name = "timeslot_end") val timeSlotEnd: String? = null,
            @Json(name = "timeslot_start") val timeSlotStart: String? = null
        )
    }
}
