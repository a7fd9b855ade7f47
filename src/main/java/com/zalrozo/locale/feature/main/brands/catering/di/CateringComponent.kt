/*
 * Screen-scoped Dagger component that builds the catering graph from application and navigation
 * dependencies plus the catering module, then injects the fragment. Its factory needs both
 * dependency objects before `inject` can be called.
 */
package com.zalrozo.locale.feature.main.brands.catering.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.main.brands.catering.CateringFragment
import dagger.Component

@ScreenScope
@Component(
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
    modules = [CateringModule::class]
)
interface CateringComponent {

    @Component.Factory
    interface Factory {
        fun create(
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): CateringComponent
    }

    fun inject(cateringFragment: CateringFragment)
}
