/*
 * Dagger component for the store-details screen, drawing bindings from ApplicationDeps and
 * NavigationDeps and adding StoreDetailsModule. The factory needs the store id and both
 * dependencies before inject can fill the fragment's fields.
 */
package com.zalrozo.locale.feature.stores.details.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.stores.details.StoreDetailsFragment

import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
    modules = [StoreDetailsModule::class]
)
@ScreenScope
interface StoreDetailsComponent {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance @StoreIdQualifier storeId: Int,
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps,
        ): StoreDetailsComponent
    }

    fun inject(storesFragment: StoreDetailsFragment)
}
