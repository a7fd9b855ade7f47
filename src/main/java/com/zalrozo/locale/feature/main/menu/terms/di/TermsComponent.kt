/*
 * Declares the screen-scoped Dagger graph for the terms screen. It is built from application and
 * navigation dependencies plus TermsModule and injects TermsFragment's members.
 */
package com.zalrozo.locale.feature.main.menu.terms.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.main.menu.terms.TermsFragment
import dagger.Component

@[ScreenScope Component(
    dependencies = [
        ApplicationDeps::class,
        NavigationDeps::class
    ],
    modules = [
        TermsModule::class
    ]
)]
interface TermsComponent {

    fun inject(termsFragment: TermsFragment)

    @Component.Factory
    interface Factory {

        // Both dependency objects must be supplied, and Dagger's generated
        // DaggerTermsComponent.factory() returns an implementation of this interface.
        fun create(
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): TermsComponent
    }
}
