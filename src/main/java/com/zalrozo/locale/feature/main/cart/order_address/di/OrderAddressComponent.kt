/*
 * Builds the address screen's graph. The factory binds four launch values as qualified instances
 * beside the application and navigation dependencies, and inject fills an OrderAddressFragment.
 */
package com.zalrozo.locale.feature.main.cart.order_address.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.main.cart.order_address.OrderAddressFragment
import dagger.BindsInstance
import dagger.Component

@ScreenScope
@Component(
    dependencies = [
        ApplicationDeps::class,
        NavigationDeps::class
    ],
    modules = [OrderAddressModule::class]
)
interface OrderAddressComponent {
    fun inject(orderAddressFragment: OrderAddressFragment)

    @Component.Factory
    interface Factory {
        // The Lat and Lng qualifiers keep the two Double bindings apart, and two other qualifiers
        // do the same for the two Booleans. Without them Dagger would reject duplicate bindings of
        // one type.
        fun create(
            @BindsInstance @IsLunchedFromLocateMeQualifier isLunchedFromLocateMe: Boolean,
            @BindsInstance @LatQualifier userLat: Double,
            @BindsInstance @LngQualifier userLng: Double,
            @BindsInstance @SelectAddressNearByQualifier selectAddressNearBy: Boolean,
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps,
        ): OrderAddressComponent
    }
}
