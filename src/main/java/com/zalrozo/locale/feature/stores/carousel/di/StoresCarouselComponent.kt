/*
 * Declares the screen-scoped Dagger component for the stores carousel, which takes application and
 * navigation dependencies from outside and adds the carousel's view model binding and dispatcher
 * module, so the fragment receives its fields through inject.
 */
package com.zalrozo.locale.feature.stores.carousel.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.component.DispatcherModule
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.stores.carousel.StoresCarouselFragment

import dagger.Component

@ScreenScope
@Component(
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
    modules = [StoresCarouselModule::class, DispatcherModule::class],
)
interface StoresCarouselComponent {
    fun inject(storesCarouselFragment: StoresCarouselFragment)

    @Component.Factory
    interface Factory {
        fun create(applicationDeps: ApplicationDeps, navigationDeps: NavigationDeps): StoresCarouselComponent
    }
}
