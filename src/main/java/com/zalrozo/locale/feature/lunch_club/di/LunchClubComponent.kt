/*
 * Declares the screen-scoped Dagger component for the affiliates screen. It takes application and
 * navigation dependencies as component dependencies, installs AffiliatesModule, and only injects
 * AffiliatesFragment.
 */
package com.zalrozo.locale.feature.lunch_club.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.lunch_club.AffiliatesFragment
import dagger.Component

@ScreenScope
@Component(
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
    modules = [AffiliatesModule::class]
)
internal interface LunchClubComponent {
    fun inject(affiliatesFragment: AffiliatesFragment)

    /**
     * Creation requires both dependency objects, and this factory is the only way the component
     * gets them.
     */
    @Component.Factory
    interface Factory {
        fun create(
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): LunchClubComponent
    }
}
