/*
 * Dagger component for one contact screen, scoped to ScreenScope. Its factory takes an optional
 * order id bound under OrderIdQualifier, plus the application and navigation dependencies, and the
 * built component then fills the fragment's injected fields.
 */
package com.zalrozo.locale.feature.contact.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.contact.ContactFragment

import dagger.BindsInstance
import dagger.Component

@ScreenScope
@Component(
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
    modules = [ContactModule::class]
)
interface ContactComponent {

    @Component.Factory
    interface Factory {

        fun create(
            @OrderIdQualifier @BindsInstance orderId: Int?,
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): ContactComponent
    }

    fun inject(privacyPolicyFragment: ContactFragment)
}
