/*
 * Builds the Dagger graph for the license selector screen and uses it to inject
 * `LicenseSelectorFragment`. The component combines the screen's view-model map entry with the
 * dispatcher and view-model-binder modules. It takes application-wide and navigation dependencies
 * through its factory. A fragment calls the `inject()` extension, which gets a component through
 * `getComponent` and then fills the fragment's injected fields.
 */
package com.zalrozo.locale.feature.mmi.licenseSelector.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.DispatcherModule
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelBinderModule
import com.zalrozo.locale.feature.mmi.licenseSelector.LicenseSelectorFragment
import dagger.Component

@ScreenScope
@Component(
    modules = [
        LicenseSelectorModule::class,
        ViewModelBinderModule::class,
        DispatcherModule::class
    ],
    dependencies = [
        ApplicationDeps::class,
        NavigationDeps::class
    ]
)
interface LicenseSelectorComponent {

    @Component.Factory
    interface Factory {
        fun create(
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): LicenseSelectorComponent
    }

    fun inject(fragment: LicenseSelectorFragment)

    companion object {
        // Call this only while the fragment is attached, since `requireContext()` and
        // `requireActivity()` throw otherwise.
        fun LicenseSelectorFragment.inject() {
            getComponent {
                DaggerLicenseSelectorComponent.factory().create(
                    requireContext().applicationDeps(),
                    requireActivity().navigationDeps()
                )
            }.inject(this)
        }
    }
}
