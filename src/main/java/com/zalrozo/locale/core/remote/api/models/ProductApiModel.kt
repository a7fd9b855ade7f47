/*
 * Describes the JSON shape of a product from the remote API so Moshi can parse it. Nested delivery
 * info, image and price objects each get their own generated adapter. Each property maps one
 * snake_case JSON key to a camelCase field through @Json.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing key takes the constructor default: null for nullable fields, false for the dietary and
 * new-item flags. An explicit JSON null for one of those non-null Booleans makes the adapter throw
 * instead of using false. position and sizeId are var, and data class equals and hashCode include
 * them, so changing either after parsing changes equality.
 */
@JsonClass(generateAdapter = true)
data class ProductApiModel(
    @Json(name = "aggregate_product") val aggregateProduct: Boolean? = null,
    @Json(name = "allow_custom") val allowCustom: Boolean? = null,
    @Json(name = "base_product_id") val baseProductId: Int? = null,
    @Json(name = "category_id") val categoryId: Int? = null,
    @Json(name = "minimum_quantity") val minimumQuantity: Int? = null,
    @Json(name = "create_own") val createOwn: Boolean? = null,
    @Json(name = "custom_banner") val customBanner: String? = null,
    @Json(name = "customized") val customized: Boolean? = null,
    @Json(name = "customized_future_delivery_in_days") val customizedFutureDeliveryInDays: Int? = null,
    @Json(name = "cutoff_time") val cutoffTime: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "future_delivery_in_days") val futureDeliveryInDays: Int? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "images") val images: Images? = null,
    @Json(name = "delivery_info") val deliveryInfo: DeliveryInfo? = null,
    @Json(name = "show_dietary_tags") val showDietaryTags: Boolean = false,
    @Json(name = "is_dairy_free") val isDairyFree: Boolean = false,
    @Json(name = "is_gluten_free") val isGlutenFree: Boolean = false,
    @Json(name = "is_keto") val isKeto: Boolean = false,
    @Json(name = "is_vegan") val isVegan: Boolean = false,
    @Json(name = "is_vegetarian") val isVegetarian: Boolean = false,
    @Json(name = "name") val name: String? = null,
    @Json(name = "slug") val slug: String? = null,
    @Json(name = "new_item") val newItem: Boolean = false,
    @Json(name = "not_order_alone") val notOrderAlone: Boolean? = null,
    @Json(name = "notes") val notes: String? = null,
    @Json(name = "orderable") val orderable: Boolean? = null,
    @Json(name = "orderable_end_time") val orderableEndTime: String? = null,
    @Json(name = "orderable_start_time") val orderableStartTime: String? = null,
    @Json(name = "position") var position: Int? = null,
    @Json(name = "prices") val prices: List<Price>? = null,
    @Json(name = "size_id") var sizeId: Int? = null,
    @Json(name = "size_ids") val sizeIds: List<Int>? = null,
    @Json(name = "visible") val visible: Boolean? = null,
    @Json(name = "show_nutrition_rows") val showNutritionRows: Boolean? = null,
    @Json(name = "show_notes_field") val showNotesField: Boolean? = null
) {
    // Every field defaults to null, so an empty or partial delivery_info object still parses.
    @JsonClass(generateAdapter = true)
    data class DeliveryInfo(
        @Json(name = "after_cutoff_time") val afterCutoffTime: Boolean? = null,
        @Json(name = "customized_product") val customizedProduct: String? = null,
        @Json(name = "original_product") val originalProduct: String? = null
    )

    // Image references are kept as raw strings, and either may be null.
    @JsonClass(generateAdapter = true)
    data class Images(
        @Json(name = "menu") val menu: String? = null,
        @Json(name = "original") val original: String? = null
    )

    // Each entry is tagged with a size id, and price is read as a Double, so a JSON 12 becomes
    // 12.0.
    @JsonClass(generateAdapter = true)
    data class Price(
        @Json(name = "price") val price: Double? = null,
        @Json(name = "size_id") val sizeId: Int? = null
    )
}
