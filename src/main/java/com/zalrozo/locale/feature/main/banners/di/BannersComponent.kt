/*
 * Declares the screen-scoped Dagger graph for the banners screen. It takes application and
 * navigation dependencies from outside, adds the BannersModule bindings, and injects them into a
 * BannersFragment.
 */
package com.zalrozo.locale.feature.main.banners.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.main.banners.BannersFragment
import dagger.Component

@ScreenScope
@Component(
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
    modules = [BannersModule::class]
)
interface BannersComponent {
    fun inject(bannersFragment: BannersFragment)

    /**
     * The generated factory builds the component, and both dependency objects must be passed in.
     */
    @Component.Factory
    interface Factory {
        fun create(
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): BannersComponent
    }
}
