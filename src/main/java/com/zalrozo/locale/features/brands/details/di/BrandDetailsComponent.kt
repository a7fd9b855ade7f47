/*
 * Builds the screen-scoped Dagger graph for the brand details fragment from application and
 * navigation dependencies plus view model, dispatcher, binder and service modules. The fragment
 * calls the inject extension, which gets the component through getComponent with a lambda that
 * creates it via the factory, then fills the fragment's injected members.
 */
package com.zalrozo.locale.features.brands.details.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.DispatcherModule
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelBinderModule
import com.zalrozo.locale.feature.main.brands.details.core.di.BrandDetailsServiceModule
import com.zalrozo.locale.features.brands.details.BrandDetailsFragment
import dagger.Component

@Component(
    modules = [
        BrandDetailsModule::class,
        DispatcherModule::class,
        ViewModelBinderModule::class,
        BrandDetailsServiceModule::class
    ],
    dependencies = [ApplicationDeps::class, NavigationDeps::class]
)
@ScreenScope
interface BrandDetailsComponent {

    fun inject(fragment: BrandDetailsFragment)

    @Component.Factory
    interface Factory {
        fun create(
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): BrandDetailsComponent
    }

    companion object {
        fun BrandDetailsFragment.inject() {
            // The component is kept in a ViewModel scoped to the fragment
            getComponent {
                // requireContext and requireActivity throw if the fragment is not attached to an
                // activity, so inject must be called only once it is attached.
                DaggerBrandDetailsComponent.factory().create(
                    applicationDeps = requireContext().applicationDeps(),
                    navigationDeps = requireActivity().navigationDeps()
                )
            }.inject(this)
        }
    }
}
