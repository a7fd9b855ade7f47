/*
 * Screen-scoped Dagger component that builds the wallet graph from ApplicationDeps, NavigationDeps
 * and WalletModule, then injects a WalletFragment.
 */
package com.zalrozo.locale.feature.main.wallet.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.main.wallet.WalletFragment
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [
        ApplicationDeps::class,
        NavigationDeps::class
    ],
    modules = [
        WalletModule::class
    ]
)
@ScreenScope
interface WalletComponent {

    @Component.Factory
    interface Factory {
        /**
         * The id is bound as a nullable Int, so anything injecting it under InnerScreenIdQualifier
         * must accept Int?.
         */
        fun create(
            @BindsInstance @InnerScreenIdQualifier innerScreenId: Int?,
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): WalletComponent
    }

    fun inject(walletFragment: WalletFragment)
}
