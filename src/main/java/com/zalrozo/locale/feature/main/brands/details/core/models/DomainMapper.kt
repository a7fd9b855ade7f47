/*
 * Converts a brand's menu API response into the models the brand details screen shows. It joins
 * each menu item to its product for one brand and drops hidden or unmatched items. Missing fields
 * get fixed defaults. It also works out each product's dietary profiles and which of the user's
 * stored diet preferences the product fails to meet.
 */
package com.zalrozo.locale.feature.main.brands.details.core.models

import androidx.compose.ui.graphics.Color

import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.remote.api.models.Brand
import com.zalrozo.locale.core.remote.api.models.BrandsMenuApiResponse
import com.zalrozo.locale.core.remote.api.models.CategoryApiModel
import com.zalrozo.locale.core.remote.api.models.MenuItemApiModel
import com.zalrozo.locale.core.remote.api.models.ProductApiModel
import com.zalrozo.locale.core.ui.base.ext.getOrFalse
import com.zalrozo.locale.feature.main.menu.dietary.profile.models.DietaryProfile

internal object DomainMapper {
    /**
     * Used when the API leaves out an id, for products and categories and for a menu item's
     * category.
     */
    const val InvalidId = -1

    fun retrieveProductPresentations(
        outOfStockProductIds: List<Int>,
        brand: Brand,
        menu: BrandsMenuApiResponse,
        preferencesHelper: PreferencesHelper
    ): List<ProductItemPresentation> {
        // Items without a position get Int.MAX_VALUE, so they sort last. sortedBy is stable, so
        // items with equal positions keep their order from menuItems.
        val presentations = menu.menuItems.mapNotNull { menuItem ->
            val product = menu.products.firstOrNull { it.id == menuItem.productId && menuItem.brandId == brand.id }
            // Only an explicit false hides a product; a null visibility still shows it.
            if (product?.visible == false) null
            else product?.let { toPresentation(menuItem, it, outOfStockProductIds, preferencesHelper) }
        }.sortedBy { it.menuPosition }

        return presentations
    }

    /**
     * A missing category position becomes Int.MAX_VALUE, so unpositioned tags fall after
     * positioned ones when sorted.
     */
    fun toPresentation(model: CategoryApiModel) = Tag(
        id = model.id ?: InvalidId,
        label = model.name ?: "",
        position = model.position ?: Int.MAX_VALUE
    )

    private fun toPresentation(
        menuItem: MenuItemApiModel,
        model: ProductApiModel,
        outOfStockProductIds: List<Int>,
        preferencesHelper: PreferencesHelper
    ) = ProductItemPresentation(
        id = model.id ?: InvalidId,
        menuItemId = menuItem.id,
        tagId = menuItem.categoryId ?: InvalidId,
        imageUrl = model.images?.menu ?: "",
        name = model.name ?: "",
        description = model.description ?: "",
        dietaryProfiles = retrieveDietaryProfiles(model),
        unfitDietaryProfiles = retrieveUnFitDietaryProfiles(model, preferencesHelper),
        isNew = model.newItem,
        observation = model.customBanner,
        menuPosition = menuItem.position ?: Int.MAX_VALUE,
        canOrder = model.orderable.getOrFalse(),
        isOutOfStock = outOfStockProductIds.contains(model.id)
    )

    /**
     * Android's parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
     * IllegalArgumentException for an unrecognised string, with no fallback here.
     */
    fun stringToColor(colorString: String): Color {
        return Color(android.graphics.Color.parseColor(colorString))
    }

    /**
     * Profiles always come in this order: dairy-free, keto, gluten-free, vegan, vegetarian.
     */
    private fun retrieveDietaryProfiles(model: ProductApiModel) = listOfNotNull(
        if (model.isDairyFree) DietaryProfile.DairyFree else null,
        if (model.isKeto) DietaryProfile.Keto else null,
        if (model.isGlutenFree) DietaryProfile.GlutenFree else null,
        if (model.isVegan) DietaryProfile.Vegan else null,
        if (model.isVegetarian) DietaryProfile.Vegetarian else null,
    )

    /**
     * Lists each profile the user prefers but the product lacks. For example, a user who prefers
     * vegan and keto viewing a vegan-only product gets [Keto]. With no preferences set, the list
     * is empty.
     */
    private fun retrieveUnFitDietaryProfiles(model: ProductApiModel, preferencesHelper: PreferencesHelper) = listOfNotNull(
        if (preferencesHelper.preferDairyFree && !model.isDairyFree) DietaryProfile.DairyFree else null,
        if (preferencesHelper.preferKeto && !model.isKeto) DietaryProfile.Keto else null,
        if (preferencesHelper.preferGlutenFree && !model.isGlutenFree) DietaryProfile.GlutenFree else null,
        if (preferencesHelper.preferVegan && !model.isVegan) DietaryProfile.Vegan else null,
        if (preferencesHelper.preferVegetarian && !model.isVegetarian) DietaryProfile.Vegetarian else null
    )
}
