/*
 * Describes one order as decoded by Moshi from a JSON response, with nested types for coupons,
 * delivery groups, products, reviews and tips, plus a few helpers that read the decoded values.
 * Every property except DeliveryGroup.orderItemIds is nullable with a null default, so an absent
 * JSON key decodes to null rather than failing. Timestamps stay as raw strings and are parsed
 * through DateUtils only when an age check runs. getProductDescription combines a product's size
 * with its chosen ingredients, Review.isEmpty treats zero or blank placeholder reviews as missing,
 * and the order-level checks read state, closedAt and placedAt.
 */
package com.zalrozo.locale.core.remote.api.models

import com.zalrozo.core.datetime.DateUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Money fields are Doubles except grandTotal, which is kept as the raw JSON string, so callers
 * must convert it themselves before doing arithmetic. The order carries its own totals, review and
 * tip, and each DeliveryGroup carries a separate set of the same kinds of values.
 */
@JsonClass(generateAdapter = true)
data class OrderApiResponse(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "address_id") val addressId: Int? = null,
    @Json(name = "coupons") val coupons: List<Coupon>? = null,
    @Json(name = "delivery_charge") val deliveryCharge: Double? = null,
    @Json(name = "driver_name") val driverName: String? = null,
    @Json(name = "main_state") val mainState: String? = null,
    @Json(name = "notes") val notes: String? = null,
    @Json(name = "datetime") val datetime: String? = null,
    @Json(name = "placed_at") val placedAt: String? = null,
    @Json(name = "quoted_at") val quotedAt: String? = null,
    @Json(name = "settled_at") val settledAt: String? = null,
    @Json(name = "closed_at") val closedAt: String? = null,
    @Json(name = "products") val products: List<Product>? = null,
    @Json(name = "review") val review: Review? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "store_id") val storeId: Int? = null,
    @Json(name = "tip") val tip: Tip? = null,
    @Json(name = "subtotal") val subtotal: Double? = null,
    @Json(name = "total") val total: Double? = null,
    @Json(name = "grand_total") val grandTotal: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "vat") val vat: Double? = null,
    @Json(name = "delivery_groups") val deliveryGroups: List<DeliveryGroup>? = null
) {
    /**
     * Coupon keeps both appliedDiscount and discount exactly as they arrive; nothing in this class
     * computes one from the other.
     */
    @JsonClass(generateAdapter = true)
    data class Coupon(
        @Json(name = "applied_discount") val appliedDiscount: Double? = null,
        @Json(name = "coupon_id") val couponId: Int? = null,
        @Json(name = "discount") val discount: Double? = null,
        @Json(name = "id") val id: Int? = null,
        @Json(name = "images") val images: Images? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "subtype") val subtype: String? = null,
        @Json(name = "type") val type: String? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Images(
            @Json(name = "original") val original: String? = null,
            @Json(name = "thumb") val thumb: String? = null
        )
    }

    /**
     * orderItemIds has no default and a non-null list type, so the generated adapter rejects a
     * delivery group whose order_item_ids key is missing or null. Individual ids inside the list
     * may still be null.
     */
    @JsonClass(generateAdapter = true)
    data class DeliveryGroup(
        @Json(name = "id") val id: Int? = null,
        @Json(name = "order_item_ids") val orderItemIds: List<Int?>,
        @Json(name = "assigned_at") val assignedAt: String? = null,
        @Json(name = "closed_at") val closedAt: String? = null,
        @Json(name = "settled_at") val settledAt: String? = null,
        @Json(name = "quoted_at") val quotedAt: String? = null,
        @Json(name = "default") val default: Boolean? = null,
        @Json(name = "delivery_charge") val deliveryCharge: Double? = null,
        @Json(name = "discount") val discount: String? = null,
        @Json(name = "driver_id") val driverId: String? = null,
        @Json(name = "timeslot_start") val timeslotStart: String? = null,
        @Json(name = "timeslot_end") val timeslotEnd: String? = null,
        @Json(name = "review") val review: Review? = null,
        @Json(name = "state") val state: String? = null,
        @Json(name = "subtotal") val subtotal: Double? = null,
        @Json(name = "tip") val tip: Tip? = null,
        @Json(name = "total") val total: Double? = null,
        @Json(name = "vat") val vat: Double? = null
    )

    /**
     * The JSON key size_visible is mapped to shouldShowSize, which getProductDescription uses to
     * decide whether the size appears in the text.
     */
    @JsonClass(generateAdapter = true)
    data class Product(
        @Json(name = "brand_id") val brandId: Int? = null,
        @Json(name = "base_product_id") val baseProductId: Int? = null,
        @Json(name = "base_product") val baseProduct: BaseProduct? = null,
        @Json(name = "customize_info") val customizeInfo: List<CustomizeInfo?>? = null,
        @Json(name = "discount") val discount: Double? = null,
        @Json(name = "id") val id: Int? = null,
        @Json(name = "menu_item_id") val menuItemId: Int? = null,
        @Json(name = "ingredients") val ingredients: List<Ingredient>? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "notes") val notes: String? = null,
        @Json(name = "price") val price: Double? = null,
        @Json(name = "original_price") val originalPrice: Double? = null,
        @Json(name = "quantity") val quantity: Int? = null,
        @Json(name = "size") val size: String? = null,
        @Json(name = "size_visible") val shouldShowSize: Boolean? = null,
        @Json(name = "size_id") val sizeId: Int? = null,
        @Json(name = "time_slot") val timeSlot: TimeSlot? = null
    ) {
        // BaseProduct can contain another BaseProduct, so nesting depth follows the JSON.
        // Properties typed Any? are left to Moshi's untyped decoding, so they come back as maps,
        // lists, strings, doubles, booleans or null, depending on the JSON.
        @JsonClass(generateAdapter = true)
        data class BaseProduct(
            @Json(name = "aggregate_product") val aggregateProduct: Boolean? = null,
            @Json(name = "allow_custom") val allowCustom: Boolean? = null,
            @Json(name = "base_product_id") val baseProductId: Any? = null,
            @Json(name = "base_product") val baseProduct: BaseProduct? = null,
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
            // This Images type is separate from Coupon.Images and carries menu and original image
            // values instead of original and thumb.
            @JsonClass(generateAdapter = true)
            data class Images(
                @Json(name = "menu") val menu: String? = null,
                @Json(name = "original") val original: String? = null
            )

            // Each entry pairs a price with the sizeId it applies to, so one base product can list
            // a price for each size.
            @JsonClass(generateAdapter = true)
            data class Price(
                @Json(name = "price") val price: Double? = null,
                @Json(name = "size_id") val sizeId: Int? = null
            )
        }

        @JsonClass(generateAdapter = true)
        data class CustomizeInfo(
            @Json(name = "action") val action: String? = null,
            @Json(name = "extra") val extra: Boolean? = null,
            @Json(name = "ingredient_id") val ingredientId: Int? = null,
            @Json(name = "name") val name: String? = null,
            @Json(name = "portion") val portion: String? = null,
            @Json(name = "quantity") val quantity: Int? = null
        )

        // Only ingredients with choice == true are included in getProductDescription. A null
        // choice counts the same as false.
        @JsonClass(generateAdapter = true)
        data class Ingredient(
            @Json(name = "choice") val choice: Boolean? = null,
            @Json(name = "extra") val extra: Boolean? = null,
            @Json(name = "ingredient_id") val ingredientId: Int? = null,
            @Json(name = "name") val name: String? = null,
            @Json(name = "portion") val portion: String? = null,
            @Json(name = "quantity") val quantity: Int? = null
        )

        @JsonClass(generateAdapter = true)
        data class TimeSlot(
            @Json(name = "capacity_schedule_id") val capacityScheduleId: Int? = null,
            @Json(name = "formatted_time_slot") val formattedTimeSlot: String? = null,
            @Json(name = "timeslot_end") val timeSlotEnd: String? = null,
            @Json(name = "timeslot_start") val timeSlotStart: String? = null
        )

        /** Builds "size, chosen ingredients." from the visible size and the chosen ingredients. */
        fun getProductDescription(): String {
            /**
             * sizeText is empty when shouldShowSize is false or null. Otherwise it comes from
             * getProductSizeText, so it can be null when size is null, or empty when size is
             * "Normal".
             */
            val sizeText = if (shouldShowSize == true) getProductSizeText() else ""
            /**
             * A null ingredients list gives null here, and a list with no chosen entries gives an
             * empty list; the branches below handle both the same way.
             */
            val choiceIngredients = ingredients?.filter { it.choice == true }

            return when {
                // With no size to show and no chosen ingredients, the description is empty, with
                // no trailing period.
                sizeText.isNullOrEmpty() && choiceIngredients.isNullOrEmpty() -> ""
                // With a size but no choices, the result is just the size and a period, for
                // example size "Large" gives "Large.".
                sizeText.isNullOrEmpty().not() && choiceIngredients.isNullOrEmpty() -> "$sizeText."
                else -> {
                    // This branch runs only when at least one chosen ingredient exists, because
                    // the two earlier branches cover every case with no choices. The size and its
                    // separator are added only when the size text is non-empty.
                    val actualSizeText = if (sizeText.isNullOrEmpty()) {
                        ""
                    } else {
                        "$sizeText, "
                    }
                    // choiceIngredients is non-null and non-empty in this branch, so the fallback
                    // to an empty string is not reached here. For example, with size "Large" and
                    // chosen "Rice" and "Beans", the result is "Large, Rice, Beans.". With size
                    // "Normal", the result is "Rice, Beans.".
                    val choiceIngredientsText = choiceIngredients?.joinToString(separator = ", ") { it.name.toString() } ?: ""

                    "${actualSizeText}$choiceIngredientsText."
                }
            }
        }

        // The exact, case-sensitive value "Normal" is hidden by mapping it to an empty string. Any
        // other size passes through unchanged, and a null size stays null.
        private fun getProductSizeText(): String? {
            return if (size == "Normal") "" else size
        }

    }

    /**
     * The JSON key id is mapped to reviewId, which isEmpty checks together with rating and
     * description.
     */
    @JsonClass(generateAdapter = true)
    data class Review(
        @Json(name = "description") val description: String? = null,
        @Json(name = "id") val reviewId: Int? = null,
        @Json(name = "order_id") val orderId: Int? = null,
        @Json(name = "rating") val rating: Int? = null
    ) {
        /** A review counts as empty when it has no values or only zero/blank placeholders. */
        fun isEmpty(): Boolean {
            return when {
                // All three values must be null. A review with a null reviewId but rating 0
                // matches neither this branch nor the next, so it counts as not empty.
                reviewId == null && rating == null && description == null -> true
                // This branch catches placeholder reviews. For example, reviewId 0, rating 0 and
                // description "" is empty, but reviewId 0 with rating 5 is not.
                reviewId == 0 && rating == 0 && description.isNullOrEmpty() -> true
                else -> false
            }
        }

        fun isNotEmpty(): Boolean = !isEmpty()
    }

    @JsonClass(generateAdapter = true)
    data class Tip(
        @Json(name = "amount") val amount: Double? = null,
        @Json(name = "id") val id: Int? = null,
        @Json(name = "payment_method") val paymentMethod: String? = null,
        @Json(name = "state") val state: String? = null
    )

    /**
     * Age is measured from closedAt, and the check needs a non-null state as well. If either is
     * null, the order is reported as not older than an hour and no date parsing happens. The time
     * comparison itself is done in DateUtils.
     */
    fun isOlderThan1Hour(): Boolean = when {
        state != null && closedAt != null ->
            DateUtils.isOrderOlderThan1Hour(DateUtils.parseToDateTime(closedAt))

        else -> false
    }

    /**
     * Unlike isOlderThan1Hour, this check measures from placedAt, not closedAt. It still needs a
     * non-null state and otherwise returns false.
     */
    fun isOlderThan1Day(): Boolean {
        return when {
            state != null && placedAt != null ->
                DateUtils.isOrderOlderThan1Day(DateUtils.parseToDateTime(placedAt))

            else -> false
        }
    }

    /**
     * The state must equal exactly "completed", with case counted, so a null state or any other
     * spelling returns false.
     */
    fun isOrderStatusCompleted(): Boolean = state == "completed"
}
