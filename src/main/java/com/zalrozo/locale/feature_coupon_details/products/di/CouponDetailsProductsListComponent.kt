/*
 * Declares the Dagger graph that injects the coupon products list fragment. Its bindings come from
 * CouponDetailsProductsListModule and from what ApplicationDeps and NavigationDeps expose. The
 * factory is the only way to build it, and it requires the coupon id as an Int bound under
 * CouponIdQualifier.
 */
package com.zalrozo.locale.feature_coupon_details.products.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature_coupon_details.products.CouponDetailsProductsListFragment

import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [CouponDetailsProductsListModule::class],
    dependencies = [
        ApplicationDeps::class,
        NavigationDeps::class
    ]
)
/**
 * Scoped bindings live as long as this component instance.
 */
@ScreenScope
internal interface CouponDetailsProductsListComponent {
    fun inject(fragment: CouponDetailsProductsListFragment)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance @CouponIdQualifier couponId: Int,
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): CouponDetailsProductsListComponent
    }
}
