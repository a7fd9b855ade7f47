/*
 * Builds the confirmation component from the fragment's arguments and then injects the fragment.
 * It reads two values from the argument bundle under the qualifier keys and passes them, with the
 * app and navigation deps, to the generated factory inside the lambda given to getComponent. It
 * then injects this fragment into the returned component. The fragment must be attached, because
 * requireContext and requireActivity throw otherwise.
 */
package com.zalrozo.locale.feature.main.subscription_confirmation.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest
import com.zalrozo.locale.feature.main.subscription_confirmation.SubscriptionProductConfirmationFragment

fun SubscriptionProductConfirmationFragment.inject() {
    getComponent<SubscriptionProductConfirmationComponent> {

        // This throws only when the fragment has no argument bundle at all; a bundle that is
        // present always yields an Int here.
        val cartProductId =
            arguments?.getInt(MENU_ITEM_ID_KEY) ?:
            throw NullPointerException(
                "cartProductId must be supplied in SubscriptionProductConfirmationFragment args"
            )

        // requireArguments throws first if there is no bundle; the elvis covers a bundle that
        // lacks this parcelable.
        val menuItemApiRequest =
            requireArguments().getParcelable<MenuItemApiRequest>(MENU_ITEM_API_REQUEST_KEY)
                ?: throw NullPointerException(
                    "menuItemApiRequest must be supplied in SubscriptionProductConfirmationFragment args"
                    )

        DaggerSubscriptionProductConfirmationComponent
            .factory()
            .create(
                cartProductId,
                menuItemApiRequest,
                requireContext().applicationDeps(),
                requireActivity().navigationDeps()
            )
    }.inject(this)
}
