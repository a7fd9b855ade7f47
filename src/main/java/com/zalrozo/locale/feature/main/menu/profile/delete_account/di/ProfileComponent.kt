/*
 * Screen-scoped Dagger component that combines ApplicationDeps and NavigationDeps with
 * DeleteAccountModule to inject DeleteAccountFragment.
 */
package com.zalrozo.locale.feature.main.menu.profile.delete_account.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.main.menu.profile.delete_account.DeleteAccountFragment

import dagger.Component

@ScreenScope
@Component(
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
    modules = [DeleteAccountModule::class]
)
interface ProfileComponent {

    fun inject(deleteAccountFragment: DeleteAccountFragment)

    @Component.Factory
    interface Factory {
        // Both dependencies must be supplied here; DeleteAccountComponent.kt passes them from the
        // fragment's context and activity.
        fun create(applicationDeps: ApplicationDeps, navigationDeps: NavigationDeps): ProfileComponent
    }
}
