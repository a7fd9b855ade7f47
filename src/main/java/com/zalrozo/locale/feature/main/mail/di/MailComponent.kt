/*
 * Dagger component for the mail screen in ScreenScope, built by its factory from application and
 * navigation dependencies plus MailModule bindings, then used to inject MailFragment.
 */
package com.zalrozo.locale.feature.main.mail.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.main.mail.MailFragment

import dagger.Component

@ScreenScope
@Component(
        dependencies = [ApplicationDeps::class, NavigationDeps::class],
        modules = [MailModule::class]
)
interface MailComponent {
    @Component.Factory
    interface Factory {
        fun create(
                applicationDeps: ApplicationDeps,
                navigationDeps: NavigationDeps
        ): MailComponent
    }

    fun inject(mailFragment: MailFragment)
}
