/*
 * Maps API models to the customization screen's models: menu sizes, ingredient categories,
 * ingredient products and cart entries. It produces categories, items, base product data and
 * ingredient data. mapCategory picks a Grid or Listing style from allowCustom, and mapItems then
 * builds a grid or listing item based on that style. Items must therefore be mapped together with
 * the category produced for the same category response. A missing id becomes InvalidId and a
 * missing text becomes an empty string throughout.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization.mappers

import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.remote.api.models.BrandsMenuApiResponse
import com.zalrozo.locale.core.remote.api.models.CartApiModel
import com.zalrozo.locale.core.remote.api.models.MenuItemIngredientApiResponse
import com.zalrozo.locale.core.remote.api.models.ProductApiModel
import com.zalrozo.locale.core.ui.base.ext.getOrFalse
import com.zalrozo.locale.feature.main.products.itemCustomization.R
import com.zalrozo.locale.feature.main.products.itemCustomization.components.models.CustomizationCategory
import com.zalrozo.locale.feature.main.products.itemCustomization.components.models.CustomizationItem
import com.zalrozo.locale.feature.main.products.itemCustomization.models.BaseProductData
import com.zalrozo.locale.feature.main.products.itemCustomization.models.IngredientData

internal object DomainMapper {
    /**
     * Written in place of any null id from the API, so downstream code may receive -1 as an id.
     */
    const val InvalidId = -1
    /**
     * Fixed id of the size category built by mapSizes; code that needs to find the size choice can
     * match on it.
     */
    const val SizeCategoryId = Int.MAX_VALUE

    fun mapSizes(
        productResponse: ProductApiModel,
        brandsMenuApiResponse: BrandsMenuApiResponse
    ): Map<CustomizationCategory, List<CustomizationItem.GridItem>> {
        // Keeps only the menu sizes listed in the product's sizeIds (none when sizeIds is null)
        // and orders them by id. For example, sizeIds [3, 1] with menu sizes 1, 2 and 3 yields
        // size 1, then size 3.
        val sizes = brandsMenuApiResponse
            .sizes
            .filter { it.id in productResponse.sizeIds.orEmpty() }
            .sortedBy { it.id }
        // The size choice requires exactly one pick, has no min or max counts, and has no half or
        // extra options.
        val category = CustomizationCategory(
            id = SizeCategoryId,
            labelRes = R.string.products_item_customization_size_selection_label,
            isSingleSelection = true,
            isMandatorySelection = true,
            maxSelection = null,
            minSelection = null,
            style = CustomizationCategory.CategoryStyle.Grid,
            customizationSet = emptySet()
        )

        // The size choice is only offered when more than one size applies
        return sizes
            .map {
                // Size items never carry dietary-conflict or out-of-stock flags, and they use the
                // original image rather than the menu image that ingredient items use.
                CustomizationItem.GridItem(
                    name = it.name.orEmpty(),
                    imageUrl = it.images?.original.orEmpty(),
                    id = it.id ?: InvalidId,
                    hasDietaryConflict = false,
                    isOutOfStock = false,
                    category = category
                )
            }
            .takeIf { sizes.size > 1 }
            ?.let { mapOf(category to it) }
            ?: emptyMap()
    }

    /**
     * isSingleSelection is the negation of allowMultiple. A category is mandatory only when its id
     * appears in mandatoryChoiceIds. The allowCustom flag chooses Grid over Listing, and that
     * style later decides which item type mapItems builds.
     */
    fun mapCategory(
        allowCustom: Boolean,
        mandatoryChoiceIds: List<Int>,
        categoryResponse: MenuItemIngredientApiResponse.Category
    ): CustomizationCategory {
        return CustomizationCategory(
            id = categoryResponse.id ?: InvalidId,
            label = categoryResponse.name.orEmpty(),
            isSingleSelection = categoryResponse.allowMultiple?.not().getOrFalse(),
            isMandatorySelection = mandatoryChoiceIds.contains(categoryResponse.id),
            maxSelection = categoryResponse.maximumSelectionQuantity,
            minSelection = categoryResponse.minimumSelectionQuantity,
            style =
            if (allowCustom) CustomizationCategory.CategoryStyle.Grid
            else CustomizationCategory.CategoryStyle.Listing,
            customizationSet = mutableSetOf<CustomizationCategory.CustomizationSet>().apply {
                // Halves are added as a pair, so a category offers either both halves or neither.
                if (categoryResponse.allowPortions.getOrFalse()) {
                    add(CustomizationCategory.CustomizationSet.LeftHalf)
                    add(CustomizationCategory.CustomizationSet.RightHalf)
                }
                // Extra is independent of portions, so a category can offer halves, extra, both or
                // none.
                if (categoryResponse.allowExtra.getOrFalse()) {
                    add(CustomizationCategory.CustomizationSet.Extra)
                }
            }
        )
    }

    /**
     * Grid items ignore chefChoices and the quantity limits; only listing items read them from
     * categoryResponse.
     */
    fun mapItems(
        hasDietaryConflict: Boolean,
        chefChoices: List<Int>,
        outOfStockProducts: List<Int>,
        mappedCategory: CustomizationCategory,
        productResponse: MenuItemIngredientApiResponse.Product,
        categoryResponse: MenuItemIngredientApiResponse.Category
    ): CustomizationItem {
        return when (mappedCategory.style) {
            CustomizationCategory.CategoryStyle.Grid -> {
                CustomizationItem.GridItem(
                    id = productResponse.id ?: InvalidId,
                    name = productResponse.name.orEmpty(),
                    isOutOfStock = outOfStockProducts.contains(productResponse.id),
                    hasDietaryConflict = hasDietaryConflict,
                    imageUrl = productResponse.images?.menu.orEmpty(),
                    category = mappedCategory
                )
            }

            CustomizationCategory.CategoryStyle.Listing -> {
                // A missing maximum becomes Int.MAX_VALUE and a missing minimum becomes 1. For
                // example, min null and max 3 gives the range 1 to 3, while both null gives 1 to
                // Int.MAX_VALUE.
                CustomizationItem.ListingItem(
                    id = productResponse.id ?: InvalidId,
                    name = productResponse.name.orEmpty(),
                    isOutOfStock = outOfStockProducts.contains(productResponse.id),
                    isChefChoice = chefChoices.contains(productResponse.id),
                    maxAmount = categoryResponse.maximumSelectionQuantity
                        ?: Int.MAX_VALUE,
                    minAmount = categoryResponse.minimumSelectionQuantity
                        ?: 1,
                    allowQuantity = categoryResponse.allowQuantity.getOrFalse(),
                    category = mappedCategory,
                    hasDietaryConflict = hasDietaryConflict
                )
            }
        }
    }

    /**
     * The size comes from the cart product when there is one, otherwise from the base product.
     * Notes work the same way: cart notes win and base product notes are the fallback.
     */
    fun mapBaseProductPresentation(
        menuItemId: Int,
        cartProduct: CartApiModel.Product?,
        baseProduct: ProductApiModel,
        preferencesHelper: PreferencesHelper
    ): BaseProductData = BaseProductData(
        id = baseProduct.id ?: InvalidId,
        menuItemId = menuItemId,
        defaultSizeId = cartProduct?.sizeId ?: baseProduct.sizeId,
        name = baseProduct.name.orEmpty(),
        description = baseProduct.description.orEmpty(),
        preFilledNotes = cartProduct?.notes ?: baseProduct.notes,
        imageUrl = baseProduct.images?.menu.orEmpty(),
        allowCustom = baseProduct.allowCustom.getOrFalse(),
        allowNotes = baseProduct.showNotesField.getOrFalse(),
        hasNutrition = baseProduct.showNutritionRows.getOrFalse(),
        shouldShowNotes = baseProduct.showNotesField.getOrFalse(),
        dietaryProfiles = DietaryMapper.productDietaryProfiles(baseProduct),
        unfitDietaryProfiles = DietaryMapper.conflictingDietaryTags(
            baseProduct,
            preferencesHelper
        ),
        sizeIds = baseProduct.sizeIds.orEmpty()
    )

    /**
     * A portion of "left" or "right" selects the matching half. Any other value, including null,
     * leaves set null. Quantity is passed through unchanged.
     */
    fun mapIngredientData(
        ingredientResponse: MenuItemIngredientApiResponse.Ingredient
    ): IngredientData = IngredientData(
        id = ingredientResponse.ingredientId ?: InvalidId,
        withExtra = ingredientResponse.extra.getOrFalse(),
        quantity = ingredientResponse.quantity,
        set = when (ingredientResponse.portion) {
            "left" -> CustomizationCategory.CustomizationSet.LeftHalf
            "right" -> CustomizationCategory.CustomizationSet.RightHalf
            else -> null
        }
    )

    /**
     * Uses the same rules as the menu ingredient mapping, so an ingredient stored in the cart and
     * one from the menu produce comparable IngredientData.
     */
    fun mapIngredientData(
        ingredientResponse: CartApiModel.Product.Ingredient
    ): IngredientData = IngredientData(
        id = ingredientResponse.ingredientId ?: InvalidId,
        withExtra = ingredientResponse.extra.getOrFalse(),
        quantity = ingredientResponse.quantity,
        set = when (ingredientResponse.portion) {
            "left" -> CustomizationCategory.CustomizationSet.LeftHalf
            "right" -> CustomizationCategory.CustomizationSet.RightHalf
            else -> null
        }
    )
}
