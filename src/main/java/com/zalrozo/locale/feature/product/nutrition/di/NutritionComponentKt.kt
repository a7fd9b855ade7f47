/*
 * Injects NutritionFragment by obtaining its component through getComponent, building it from the
 * menu item id in the fragment arguments and the application and activity dependencies.
 */
@file:JvmName("NutritionComponentKt")

package com.zalrozo.locale.feature.product.nutrition.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.product.nutrition.NutritionFragment

fun NutritionFragment.inject() {
    getComponent {
        // Bundle.getInt returns 0 for a missing key, so this only throws when the arguments bundle
        // itself is null.
        val menuItemId =
            arguments?.getInt(MENU_ID_KEY) ?: throw NullPointerException(
                "menuItemId must be supplied in NutritionFragment args"
            )
        DaggerNutritionComponent.factory().create(
            menuItemId,
            requireContext().applicationDeps(),
            requireActivity().navigationDeps()
        )
    }.inject(this)
}
