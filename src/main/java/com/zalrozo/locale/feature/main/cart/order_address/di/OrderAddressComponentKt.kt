/*
 * Reads the four launch values from the fragment's arguments, builds the component from them, and
 * injects the fragment.
 */
package com.zalrozo.locale.feature.main.cart.order_address.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.main.cart.order_address.OrderAddressFragment

fun OrderAddressFragment.inject() {
    // Missing values fall back to false and 0.0. A null Bundle hits the elvis, and Bundle getters
    // return false or 0.0 for absent keys. So a fragment opened without arguments gets coordinates
    // 0.0, 0.0 and both flags false.
    val isLunchedFromLocateMe = arguments?.getBoolean(IS_LUNCHED_FROM_LOCATE_ME_KEY) ?: false
    val userLat = arguments?.getDouble(LAT_KEY) ?: 0.0
    val userLng = arguments?.getDouble(LNG_KEY) ?: 0.0
    val selectAddressNearBy = arguments?.getBoolean(SELECT_ADDRESS_NEAR_BY_KEY) ?: false
    // The values are read before the lambda, so they come from the arguments as they are at this
    // call.
    getComponent<OrderAddressComponent>({
        DaggerOrderAddressComponent.factory().create(
            isLunchedFromLocateMe = isLunchedFromLocateMe,
            userLat = userLat,
            userLng = userLng,
            selectAddressNearBy = selectAddressNearBy,
            applicationDeps = requireContext().applicationDeps(),
            navigationDeps = requireActivity().navigationDeps()
        )
    }).inject(this)
}
