/*
 * Dagger component that builds the screen-scoped graph for DietaryProfileFragment. It combines
 * application and navigation dependencies with the view model bindings and the dispatcher module.
 * The inject extension passes a lambda that builds this component to getComponent, then injects
 * the fragment with the result.
 */
package com.zalrozo.locale.feature.main.menu.dietary.profile.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.DispatcherModule
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.main.menu.dietary.profile.screen.DietaryProfileFragment
import dagger.Component

@ScreenScope
@Component(
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
    modules = [DietaryProfileModule::class, DispatcherModule::class]
)
internal interface DietaryProfileComponent {

    @Component.Factory
    interface Factory {
        fun create(
            applicationDeps: ApplicationDeps, navigationDeps: NavigationDeps
        ): DietaryProfileComponent
    }

    fun inject(dietaryProfileFragment: DietaryProfileFragment)

    companion object {

        // requireContext and requireActivity throw if the fragment is not attached, so this must
        // run after attachment.
        @JvmSynthetic
        fun DietaryProfileFragment.inject() {
            getComponent<DietaryProfileComponent> {
                DaggerDietaryProfileComponent.factory()
                    .create(requireContext().applicationDeps(), requireActivity().navigationDeps())
            }.inject(this)
        }

    }

}
