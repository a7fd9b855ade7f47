/*
 * Builds the login screen's screen-scoped Dagger graph from application and navigation
 * dependencies. It adds the login, view-model binding, MMI data, dispatcher and payment core
 * modules, so that MMILoginViewModel's constructor arguments can all be supplied.
 */
package com.zalrozo.locale.feature.mmi.login.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.DispatcherModule
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelBinderModule
import com.zalrozo.locale.feature.mmi.data.di.MMIModule
import com.zalrozo.locale.feature.mmi.login.MMILoginFragment
import com.zalrozo.locale.feature.pay.core.di.PaymentCoreModule

import dagger.Component

@ScreenScope
@Component(
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
    modules = [MMILoginModule::class, ViewModelBinderModule::class, MMIModule::class, DispatcherModule::class,
        PaymentCoreModule::class
    ]
)
interface MMILoginComponent {
    fun inject(fragment: MMILoginFragment)

    @Component.Factory
    interface Factory {
        fun create(applicationDeps: ApplicationDeps, navigationDeps: NavigationDeps): MMILoginComponent
    }

    companion object {
        /**
         * Call this only once the fragment is attached, since it uses requireContext and
         * requireActivity. The lambda passed to getComponent builds the component through the
         * generated factory, and the component then injects the fragment's fields.
         */
        fun MMILoginFragment.inject() {
            getComponent<MMILoginComponent> {
                DaggerMMILoginComponent.factory().create(requireContext().applicationDeps(), requireActivity().navigationDeps())
            }.inject(this)
        }
    }
}
