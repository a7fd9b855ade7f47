/*
 * Declares the Dagger component that builds the brand details search screen's graph and injects
 * its fragment. It joins the search, dispatcher, view-model binder and brand details service
 * modules with application and navigation dependency interfaces passed in at creation. The
 * fragment extension takes those dependencies from its context and activity, gets the component
 * through getComponent, and then injects itself.
 */
package com.zalrozo.locale.feature.main.brands.details.search.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.DispatcherModule
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelBinderModule
import com.zalrozo.locale.feature.main.brands.details.core.di.BrandDetailsServiceModule
import com.zalrozo.locale.feature.main.brands.details.search.BrandDetailsSearchFragment

import dagger.Component

@ScreenScope
@Component(
    modules = [
        BrandDetailsSearchModule::class,
        DispatcherModule::class,
        ViewModelBinderModule::class,
        BrandDetailsServiceModule::class
    ],
    dependencies = [
        ApplicationDeps::class,
        NavigationDeps::class
    ]
)
interface BrandDetailsSearchComponent {

    @Component.Factory
    interface Factory {
        /**
         * Both dependencies are required, and their provision methods become available to this
         * graph.
         */
        fun create(
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): BrandDetailsSearchComponent
    }

    fun inject(fragment: BrandDetailsSearchFragment)

    companion object {
        // Call this only while the fragment is attached, because requireContext and
        // requireActivity throw otherwise. It must also run before any injected field is read.
        fun BrandDetailsSearchFragment.inject(): Unit = getComponent {
            DaggerBrandDetailsSearchComponent.factory().create(
                applicationDeps = requireContext().applicationDeps(),
                navigationDeps = requireActivity().navigationDeps()
            )
        }.inject(this)

    }
}
