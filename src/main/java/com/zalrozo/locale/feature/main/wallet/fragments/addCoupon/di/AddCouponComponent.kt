/*
 * Dagger component for the add-coupon screen, built from the application and navigation dependency
 * providers plus AddCouponModule, then used to inject the fragment's fields. Its factory must
 * receive both dependency objects before inject can run.
 */
package com.zalrozo.locale.feature.main.wallet.fragments.addCoupon.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.main.wallet.fragments.addCoupon.AddCouponFragment

import dagger.Component

@ScreenScope
@Component(
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
    modules = [AddCouponModule::class]
)
interface AddCouponComponent {
    fun inject(addCouponFragment: AddCouponFragment)

    @Component.Factory
    interface Factory {
        fun create(
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps,
        ): AddCouponComponent
    }
}
