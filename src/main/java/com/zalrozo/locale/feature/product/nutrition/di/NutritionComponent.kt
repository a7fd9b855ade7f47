/*
 * Screen-scoped Dagger graph for the nutrition fragment that joins NutritionModule's bindings with
 * ApplicationDeps and NavigationDeps. The factory takes the menu item id as a qualified instance,
 * so any class in the graph can inject that Int. Calling inject fills the fragment's fields.
 */
package com.zalrozo.locale.feature.product.nutrition.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.product.nutrition.NutritionFragment

import dagger.BindsInstance
import dagger.Component

@ScreenScope
@Component(
    modules = [NutritionModule::class],
    dependencies = [ApplicationDeps::class, NavigationDeps::class]
)
interface NutritionComponent {

    fun inject(nutritionFragment: NutritionFragment)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance @MenuItemIdQualifier menuItemId: Int,
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): NutritionComponent
    }
}
