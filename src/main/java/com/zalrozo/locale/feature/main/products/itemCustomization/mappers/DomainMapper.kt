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
     * Used wherever a response id is null.
     */
    const val InvalidId = -1
    /**
     * Fixed id for the size category, which has no response id of its own.
     */
    const val SizeCategoryId = Int.MAX_VALUE

    fun mapSizes(
        productResponse: ProductApiModel,
        brandsMenuApiResponse: BrandsMenuApiResponse
    ): Map<CustomizationCategory, List<CustomizationItem.GridItem>> {
        // Keeps only the sizes listed on the product, ordered by id. A null sizeIds list matches
        // no size.
        val sizes = brandsMenuApiResponse
            .sizes
            .filter { it.id in productResponse.sizeIds.orEmpty() }
            .sortedBy { it.id }
        val category = CustomizationCategory(
            id = SizeCategoryId,
            selectionLabel = R.string.products_item_customization_size_selection_label,
            isMultiSelectEnabled = true,
            isChoiceMandatory = true,
            maximumSelectionQuantity = null,
            minimumSelectionQuantity = null,
            style = CustomizationCategory.CategoryStyle.Grid,
            customizationSets = emptySet()
        )

        // The size choice is only offered when more than one size applies
        return sizes
            .map {
                // Size items are never marked sold out or conflicting. A null size id becomes
                // InvalidId.
                CustomizationItem.GridItem(
                    name = it.name.orEmpty(),
                    imageUrl = it.images?.original.orEmpty(),
                    id = it.id ?: InvalidId,
                    isDietaryConflict = false,
                    isSoldOut = false,
                    category = category
                )
            }
            .takeIf { sizes.size > 1 }
            ?.let { mapOf(category to it) }
            ?: emptyMap()
    }

    /**
     * allowCustom picks Grid over Listing. The category is mandatory only when its id is in
     * mandatoryChoiceIds, so a null id is never mandatory.
     */
    fun mapCategory(
        allowCustom: Boolean,
        mandatoryChoiceIds: List<Int>,
        categoryResponse: MenuItemIngredientApiResponse.Category
    ): CustomizationCategory {
        return CustomizationCategory(
            id = categoryResponse.id ?: InvalidId,
            name = categoryResponse.name.orEmpty(),
            isMultiSelectEnabled = categoryResponse.allowMultiple?.not().getOrFalse(),
            isChoiceMandatory = mandatoryChoiceIds.contains(categoryResponse.id),
            maximumSelectionQuantity = categoryResponse.maximumSelectionQuantity,
            minimumSelectionQuantity = categoryResponse.minimumSelectionQuantity,
            style =
            if (allowCustom) CustomizationCategory.CategoryStyle.Grid
            else CustomizationCategory.CategoryStyle.Listing,
            customizationSets = mutableSetOf<CustomizationCategory.CustomizationSet>().apply {
                // Portions always add both halves together, so a category never offers only one
                // half.
                if (categoryResponse.allowPortions.getOrFalse()) {
                    add(CustomizationCategory.CustomizationSet.LeftHalf)
                    add(CustomizationCategory.CustomizationSet.RightHalf)
                }
                if (categoryResponse.allowExtra.getOrFalse()) {
                    add(CustomizationCategory.CustomizationSet.Extra)
                }
            }
        )
    }

    /**
     * The item type follows the category style: Grid gives a GridItem and Listing gives a
     * ListingItem. Sold-out and required flags come from id lookups, so a null product id matches
     * neither list.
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
                    isSoldOut = outOfStockProducts.contains(productResponse.id),
                    isDietaryConflict = hasDietaryConflict,
                    imageUrl = productResponse.images?.menu.orEmpty(),
                    category = mappedCategory
                )
            }

            CustomizationCategory.CategoryStyle.Listing -> {
                // Missing limits default to no upper bound (Int.MAX_VALUE) and a minimum of 1.
                CustomizationItem.ListingItem(
                    id = productResponse.id ?: InvalidId,
                    name = productResponse.name.orEmpty(),
                    isSoldOut = outOfStockProducts.contains(productResponse.id),
                    isRequired = chefChoices.contains(productResponse.id),
                    maximumSelectionQuantity = categoryResponse.maximumSelectionQuantity
                        ?: Int.MAX_VALUE,
                    minimumSelectionQuantity = categoryResponse.minimumSelectionQuantity
                        ?: 1,
                    allowInlineQuantity = categoryResponse.allowQuantity.getOrFalse(),
                    category = mappedCategory,
                    isDietaryConflict = hasDietaryConflict
                )
            }
        }
    }

    /**
     * The size comes from the cart product when there is one, otherwise from the base product.
     * Notes work the other way round: base product notes win and cart notes are the fallback.
     */
    fun mapBaseProductPresentation(
        menuItemId: Int,
        cartProduct: CartApiModel.Product?,
        baseProduct: ProductApiModel,
        preferencesHelper: PreferencesHelper
    ): BaseProductData = BaseProductData(
        id = baseProduct.id ?: InvalidId,
        menuItemId = menuItemId,
        sizeId = cartProduct?.sizeId ?: baseProduct.sizeId,
        name = baseProduct.name.orEmpty(),
        description = baseProduct.description.orEmpty(),
        notes = baseProduct.notes ?: cartProduct?.notes,
        mediaUrl = baseProduct.images?.menu.orEmpty(),
        customizationEnabled = baseProduct.allowCustom.getOrFalse(),
        shouldShowNotesField = baseProduct.showNotesField.getOrFalse(),
        showNutritionalRows = baseProduct.showNutritionRows.getOrFalse(),
        showPackingNote = baseProduct.showNotesField.getOrFalse(),
        productDietaryProfiles = DietaryMapper.productDietaryProfiles(baseProduct),
        conflictingDietaryTags = DietaryMapper.conflictingDietaryTags(
            baseProduct,
            preferencesHelper
        ),
        productSizeIds = baseProduct.sizeIds.orEmpty()
    )

    /**
     * "left" and "right" map to the two halves. Any other portion value, including null, means no
     * half is set.
     */
    fun mapIngredientData(
        ingredientResponse: MenuItemIngredientApiResponse.Ingredient
    ): IngredientData = IngredientData(
        id = ingredientResponse.ingredientId ?: InvalidId,
        isExtra = ingredientResponse.extra.getOrFalse(),
        quantity = ingredientResponse.quantity,
        customizationSet = when (ingredientResponse.portion) {
            "left" -> CustomizationCategory.CustomizationSet.LeftHalf
            "right" -> CustomizationCategory.CustomizationSet.RightHalf
            else -> null
        }
    )

    /**
     * Same mapping as the menu ingredient overload, for cart ingredients, so a cart line restores
     * the same halves. Keep both overloads in step.
     */
    fun mapIngredientData(
        ingredientResponse: CartApiModel.Product.Ingredient
    ): IngredientData = IngredientData(
        id = ingredientResponse.ingredientId ?: InvalidId,
        isExtra = ingredientResponse.extra.getOrFalse(),
        quantity = ingredientResponse.quantity,
        customizationSet = when (ingredientResponse.portion) {
            "left" -> CustomizationCategory.CustomizationSet.LeftHalf
            "right" -> CustomizationCategory.CustomizationSet.RightHalf
            else -> null
        }
    )
}
