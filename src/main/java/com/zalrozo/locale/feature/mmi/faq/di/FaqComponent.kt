/*
 * Wires the dependency graph for the FAQ screen from the application and navigation dependencies
 * plus the FAQ, view-model binder and dispatcher modules. The fragment calls the inject extension,
 * which builds the component through the generated factory and then fills the fragment's injected
 * fields.
 */
package com.zalrozo.locale.feature.mmi.faq.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.DispatcherModule
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelBinderModule
import com.zalrozo.locale.feature.mmi.faq.FaqFragment
import dagger.Component

@ScreenScope
@Component(
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
    modules = [FaqModule::class, ViewModelBinderModule::class, DispatcherModule::class]
)
internal interface FaqComponent {

    companion object {
        /**
         * Needs the fragment attached to an activity, because requireContext and requireActivity
         * throw when it is not.
         */
        fun FaqFragment.inject() {
            getComponent {
                DaggerFaqComponent.factory()
                    .create(
                        applicationDeps = requireContext().applicationDeps(),
                        navigationDeps = requireActivity().navigationDeps()
                    )
            }.inject(this)
        }
    }

    fun inject(view: FaqFragment)

    /**
     * Dagger generates DaggerFaqComponent.factory() from this, and both dependency objects must be
     * supplied on every creation.
     */
    @Component.Factory
    interface Factory {
        fun create(
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): FaqComponent
    }

}
