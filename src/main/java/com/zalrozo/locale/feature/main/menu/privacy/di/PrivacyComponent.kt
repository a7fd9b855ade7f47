/*
 * Dagger component for the privacy screen, built from the application and navigation dependencies
 * plus PrivacyModule. Its single member-injection method fills a PrivacyFragment's fields.
 */
package com.zalrozo.locale.feature.main.menu.privacy.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.main.menu.privacy.PrivacyFragment
import dagger.Component

/**
 * Dependency Injection component for Privacy screen.
 */
@ScreenScope
@Component(dependencies = [ApplicationDeps::class, NavigationDeps::class], modules = [
    PrivacyModule::class])
interface PrivacyComponent {

    /**
     * Creates component instances.
     */
    @Component.Factory
    interface Factory {

        fun create(applicationDeps: ApplicationDeps, navigationDeps: NavigationDeps): PrivacyComponent
    }

    fun inject(privacyFragment: PrivacyFragment)
}
