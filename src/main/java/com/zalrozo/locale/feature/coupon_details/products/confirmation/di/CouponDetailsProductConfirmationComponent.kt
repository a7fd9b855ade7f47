/*
 * Declares the screen-scoped Dagger component that injects the coupon products confirmation
 * fragment. It combines the module's bindings with the application and navigation dependencies
 * supplied at creation.
 */
package com.zalrozo.locale.feature.coupon_details.products.confirmation.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.coupon_details.products.confirmation.CouponDetailsProductsConfirmationFragment
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [CouponDetailsProductsConfirmationModule::class],
    dependencies = [ApplicationDeps::class, NavigationDeps::class]
)
@ScreenScope
interface CouponDetailsProductConfirmationComponent {

  fun inject(fragment: CouponDetailsProductsConfirmationFragment)

  @Component.Factory
  interface Factory {
    // The coupon id is bound as an instance, so any Int requested with @CouponIdQualifier receives
    // this value.
    fun create(
      @BindsInstance @CouponIdQualifier couponId: Int,
      applicationDeps: ApplicationDeps,
      navigationDeps: NavigationDeps
    ): CouponDetailsProductConfirmationComponent
  }
}
