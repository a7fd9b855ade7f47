/*
 * Declares the screen-scoped Dagger graph for the coupon details screen. It is built from the
 * application and navigation dependency interfaces plus CouponDetailsModule, and its factory binds
 * the coupon id into the graph.
 */
package com.zalrozo.locale.feature.coupon_details.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.coupon_details.CouponDetailsFragment

import dagger.BindsInstance
import dagger.Component

@ScreenScope
@Component(
    dependencies = [
        ApplicationDeps::class,
        NavigationDeps::class,
    ],
    modules = [CouponDetailsModule::class],
)
interface CouponDetailsComponent {

    fun inject(fragment: CouponDetailsFragment)

    @Component.Factory
    interface Factory {
        // The id can be injected only when it is requested with CouponIdQualifier.
        fun create(
            @BindsInstance @CouponIdQualifier couponId: Int,
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps,
        ): CouponDetailsComponent
    }
}
