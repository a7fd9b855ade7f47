/*
 * Decodes the JSON that describes how a menu item can be customized, using Moshi adapters
 * generated from the @JsonClass annotations. The top-level class holds lists of categories,
 * ingredients and products plus several lists of integer ids, and each nested class models one
 * list element, with Product nesting its images and prices. A missing key falls back to the
 * constructor default, which is null for all fields except recommendedChoiceIds, and
 * hasNoCustomization is the only logic here.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ingredients is the only var, so it can be reassigned after decoding. recommendedChoiceIds
 * defaults to an empty list when its key is absent, while the other lists stay null.
 */
@JsonClass(generateAdapter = true)
data class MenuItemIngredientApiResponse(
    @Json(name = "categories")
    val categories: List<Category>? = null,
    @Json(name = "mandatory_choice_category_ids")
    val mandatoryChoiceCategoryIds: List<Int>? = null,
    @Json(name = "choice_ids")
    val choiceIds: List<Int>? = null,
    @Json(name = "option_ids")
    val optionIds: List<Int>? = null,
    @Json(name = "recommended_choice_ids")
    val recommendedChoiceIds: List<Int> = emptyList(),
    @Json(name = "ingredients")
    var ingredients: List<Ingredient>? = null,
    @Json(name = "products")
    val products: List<Product>? = null,
) {
    /**
     * Returns true only when all six checked lists are empty; recommendedChoiceIds is not checked,
     * so a response with only recommended choices still counts as having no customization. Callers
     * must make sure the checked lists are non-null, because each !! throws NullPointerException
     * on a null list it reaches.
     */
    fun hasNoCustomization(): Boolean {
        // Because && short-circuits, the first non-empty list returns false before any later !!
        // runs. For example, with categories = [one item] and products = null, the result is false
        // and nothing is thrown; with categories empty and choiceIds null, it throws.
        return categories!!.isEmpty() &&
                choiceIds!!.isEmpty() &&
                ingredients!!.isEmpty() &&
                mandatoryChoiceCategoryIds!!.isEmpty() &&
                optionIds!!.isEmpty() &&
                products!!.isEmpty()
    }

    /**
     * Category fields are kept exactly as decoded: sizes are strings here, while Product.sizeIds
     * are integers. The selection bounds and allow flags are nullable, so readers must decide what
     * a missing value means.
     */
    @JsonClass(generateAdapter = true)
    data class Category(
        @Json(name = "id")
        val id: Int? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "notes")
        val notes: String? = null,
        @Json(name = "parent_id")
        val parentId: Int? = null,
        @Json(name = "position")
        val position: Int? = null,
        @Json(name = "sizes")
        val sizes: List<String>? = null,
        @Json(name = "minimum_selection_quantity")
        val minimumSelectionQuantity: Int? = null,
        @Json(name = "maximum_selection_quantity")
        val maximumSelectionQuantity: Int? = null,
        @Json(name = "allow_custom")
        val allowCustom: Boolean? = null,
        @Json(name = "allow_extra")
        val allowExtra: Boolean? = null,
        @Json(name = "allow_multiple")
        val allowMultiple: Boolean? = null,
        @Json(name = "allow_portions")
        val allowPortions: Boolean? = null,
        @Json(name = "allow_quantity")
        val allowQuantity: Boolean? = null,
    )

    /**
     * The identifier comes from the ingredient_id key rather than id, unlike Category and Product.
     */
    @JsonClass(generateAdapter = true)
    data class Ingredient(
        @Json(name = "ingredient_id")
        val ingredientId: Int? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "portion")
        val portion: String? = null,
        @Json(name = "quantity")
        val quantity: Int? = null,
        @Json(name = "extra")
        val extra: Boolean? = null,
    )

    /**
     * The JSON key show_dietary_tags maps to shouldShowDietaryTags. categoryId and sizeIds are
     * plain integers that a caller can match against Category ids; nothing here links them. The
     * orderable times stay as raw strings.
     */
    @JsonClass(generateAdapter = true)
    data class Product(
        @Json(name = "id")
        val id: Int? = null,
        @Json(name = "aggregate_product")
        val aggregateProduct: Boolean? = null,
        @Json(name = "base_product_id")
        val baseProductId: Int? = null,
        @Json(name = "category_id")
        val categoryId: Int? = null,
        @Json(name = "create_own")
        val createOwn: Boolean? = null,
        @Json(name = "custom_banner")
        val customBanner: String? = null,
        @Json(name = "customized")
        val customized: Boolean? = null,
        @Json(name = "show_dietary_tags")
        val shouldShowDietaryTags: Boolean? = null,
        @Json(name = "customized_future_delivery_in_days")
        val customizedFutureDeliveryInDays: Int? = null,
        @Json(name = "description")
        val description: String? = null,
        @Json(name = "future_delivery_in_days")
        val futureDeliveryInDays: Int? = null,
        @Json(name = "images")
        val images: Images? = null,
        @Json(name = "is_dairy_free")
        val isDairyFree: Boolean? = null,
        @Json(name = "is_gluten_free")
        val isGlutenFree: Boolean? = null,
        @Json(name = "is_keto")
        val isKeto: Boolean? = null,
        @Json(name = "is_vegan")
        val isVegan: Boolean? = null,
        @Json(name = "is_vegetarian")
        val isVegetarian: Boolean? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "new_item")
        val newItem: Boolean? = null,
        @Json(name = "notes")
        val notes: String? = null,
        @Json(name = "orderable")
        val orderable: Boolean? = null,
        @Json(name = "orderable_end_time")
        val orderableEndTime: String? = null,
        @Json(name = "orderable_start_time")
        val orderableStartTime: String? = null,
        @Json(name = "position")
        val position: Int? = null,
        @Json(name = "prices")
        val prices: List<Price>? = null,
        @Json(name = "size_id")
        val sizeId: Int? = null,
        @Json(name = "minimum_quantity")
        val minimumQuantity: Int? = null,
        @Json(name = "size_ids")
        val sizeIds: List<Int>? = null,
        @Json(name = "visible")
        val visible: Boolean? = null
    ) {
        // Two nullable strings, one read from the original key and one from the menu key.
        @JsonClass(generateAdapter = true)
        data class Images(
            @Json(name = "original")
            val original: String? = null,
            @Json(name = "menu")
            val menu: String? = null
        )

        // Each entry pairs a price with a size_id, so a product with several sizes can carry one
        // Price per size.
        @JsonClass(generateAdapter = true)
        data class Price(
            @Json(name = "price")
            val price: Double? = null,
            @Json(name = "size_id")
            val sizeId: Int? = null
        )
    }
}
