/*
 * Declares the screen-scoped Dagger graph for the merge fragment. It takes ApplicationDeps and
 * NavigationDeps as component dependencies and adds the feature module's bindings. The factory
 * must build it from both, and then inject fills the fragment's @Inject members.
 */
package com.zalrozo.locale.feature.auth.merge.duplicated.accounts.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.MergeDuplicatedAccountsFragment

import dagger.Component

/**
 * Dependency injection component for the merge duplicated accounts feature.
 */
@ScreenScope
@Component(
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
    modules = [
        MergeDuplicatedAccountsModule::class
    ]
)
internal interface MergeDuplicatedAccountsComponent {

    @Component.Factory
    interface Factory {
        fun create(
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): MergeDuplicatedAccountsComponent
    }

    fun inject(feature: MergeDuplicatedAccountsFragment)
}
