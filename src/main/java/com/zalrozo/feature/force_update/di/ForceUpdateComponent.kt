/*
 * Declares the screen-scoped Dagger component for the force-update screen. It builds its graph
 * from application and navigation dependency interfaces plus ForceUpdateModule.
 */
package com.zalrozo.feature.force_update.di

import com.zalrozo.feature.force_update.ForceUpdateFragment
import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import dagger.Component

@ScreenScope
@Component(
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
    modules = [ForceUpdateModule::class]
)
interface ForceUpdateComponent {

    @Component.Factory
    interface Factory {
        /**
         * Both dependency instances must be supplied, because the component reads its external
         * bindings from them.
         */
        fun create(
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): ForceUpdateComponent
    }

    fun inject(forceUpdateFragment: ForceUpdateFragment)
}
