/*
 * Builds the Dagger graph for RegistrationStepsFragment: the fragment calls its inject extension,
 * which hands a factory lambda to getComponent, casts the result to this component and injects the
 * fragment's fields. The graph combines the view-model map from RegistrationStepsModule,
 * ViewModelBinderModule and DispatcherModule with application and navigation dependencies supplied
 * at creation.
 */
package com.zalrozo.locale.feature.mmi.registrationSteps.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.di.component.DispatcherModule
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelBinderModule
import com.zalrozo.locale.feature.mmi.registrationSteps.RegistrationStepsFragment

import dagger.Component

@Component(
    modules = [
        RegistrationStepsModule::class,
        ViewModelBinderModule::class,
        DispatcherModule::class
    ],
    dependencies = [ApplicationDeps::class, NavigationDeps::class]
)
@ScreenScope
interface RegistrationStepsComponent {

    fun inject(fragment:RegistrationStepsFragment)

    @Component.Factory
    interface Factory{
        fun create(applicationDeps: ApplicationDeps,navigationDeps: NavigationDeps) : RegistrationStepsComponent
    }

    companion object{
        /**
         * Call this only while the fragment is attached, because requireContext and
         * requireActivity throw IllegalStateException otherwise. The cast throws
         * ClassCastException if getComponent returns a different component type.
         */
        fun RegistrationStepsFragment.inject(){
            (
                    getComponent {
                        DaggerRegistrationStepsComponent.factory()
                            .create(
                                applicationDeps = requireContext().applicationDeps(),
                                navigationDeps = requireActivity().navigationDeps()
                            )
                    } as RegistrationStepsComponent
            ).inject(this)
        }
    }

}
