/*
 * Compares a product's dietary flags from the API with the dietary preferences stored in
 * PreferencesHelper. Two functions build lists in a fixed order: Vegan, Vegetarian, GlutenFree,
 * Keto, DairyFree. One lists the profiles the product satisfies, and the other lists the preferred
 * profiles it does not satisfy. A third function reduces the same comparison for an ingredient
 * product to a single yes or no.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization.mappers

import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.remote.api.models.MenuItemIngredientApiResponse
import com.zalrozo.locale.core.remote.api.models.ProductApiModel
import com.zalrozo.locale.core.ui.base.ext.getOrFalse
import com.zalrozo.locale.feature.main.menu.dietary.profile.models.DietaryProfile

import kotlin.collections.listOfNotNull

internal object DietaryMapper {
    fun productDietaryProfiles(productApiModel: ProductApiModel): List<DietaryProfile> = listOfNotNull(
        DietaryProfile.Vegan.takeIf { productApiModel.isVegan },
        DietaryProfile.Vegetarian.takeIf { productApiModel.isVegetarian },
        DietaryProfile.GlutenFree.takeIf { productApiModel.isGlutenFree },
        DietaryProfile.Keto.takeIf { productApiModel.isKeto },
        DietaryProfile.DairyFree.takeIf { productApiModel.isDairyFree }
    )

    /**
     * A profile is listed only when the user prefers it and the product's flag is false. For
     * example, if the user prefers vegan and keto and the product is vegan but not keto, the
     * result is [Keto]. With no preferences set, the list is empty.
     */
    fun conflictingDietaryTags(
        productApiModel: ProductApiModel,
        preferencesHelper: PreferencesHelper
    ): List<DietaryProfile> = listOfNotNull(
        DietaryProfile.Vegan
            .takeIf { preferencesHelper.preferVegan && !productApiModel.isVegan },
        DietaryProfile.Vegetarian
            .takeIf { preferencesHelper.preferVegetarian && !productApiModel.isVegetarian },
        DietaryProfile.GlutenFree
            .takeIf { preferencesHelper.preferGlutenFree && !productApiModel.isGlutenFree },
        DietaryProfile.Keto
            .takeIf { preferencesHelper.preferKeto && !productApiModel.isKeto },
        DietaryProfile.DairyFree
            .takeIf { preferencesHelper.preferDairyFree && !productApiModel.isDairyFree }
    )

    /**
     * The outer parentheses group all five preference checks, so shouldShowDietaryTags gates the
     * whole result: a product that does not ask for tags never reports a conflict. Any single
     * unmet preference is enough to report one.
     */
    fun hasDietaryConflict(
        preferencesHelper: PreferencesHelper,
        productResponse: MenuItemIngredientApiResponse.Product
    ) = (preferencesHelper.preferDairyFree && productResponse.isDairyFree.getOrFalse().not() ||
            (preferencesHelper.preferGlutenFree && productResponse.isGlutenFree.getOrFalse().not()) ||
            (preferencesHelper.preferVegetarian && productResponse.isVegetarian.getOrFalse().not()) ||
            (preferencesHelper.preferVegan && productResponse.isVegan.getOrFalse().not()) ||
            (preferencesHelper.preferKeto && productResponse.isKeto.getOrFalse().not()))
            && productResponse.shouldShowDietaryTags.getOrFalse()
}
