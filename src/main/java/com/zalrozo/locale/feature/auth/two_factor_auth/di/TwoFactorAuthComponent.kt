/*
 * Screen-scoped Dagger component that builds the two-factor auth graph from application and
 * navigation dependencies plus TwoFactorAuthModule, then injects TwoFactorAuthFragment.
 */
package com.zalrozo.locale.feature.auth.two_factor_auth.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.auth.two_factor_auth.TwoFactorAuthFragment
import dagger.BindsInstance
import dagger.Component

@ScreenScope
@Component(
    dependencies = [ApplicationDeps::class, NavigationDeps::class], modules = [TwoFactorAuthModule::class]
)
internal interface TwoFactorAuthComponent {

    fun inject(twoFactorAuthFragment: TwoFactorAuthFragment)

    @Component.Factory
    interface Factory {
        // The only way to build the component; authType is bound into the graph under
        // @AuthTypeQualifier, so consumers must request it with that qualifier.
        fun create(
            @BindsInstance @AuthTypeQualifier authType: String, applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): TwoFactorAuthComponent
    }

}
