/*
 * Builds the screen component from the fragment's arguments, context and activity, then injects
 * the fragment.
 */
package com.zalrozo.locale.feature.create_edit_address.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.create_edit_address.CreateEditAddressFragment

fun CreateEditAddressFragment.inject() {
    getComponent {
        // Each launch value is null only when the arguments bundle is absent; a missing key reads
        // as 0 or false. requireContext and requireActivity throw if the fragment is not attached.
        DaggerCreateEditAddressComponent.factory()
            .create(
                arguments?.getInt(EDIT_ADDRESS_ID_KEY),
                arguments?.getBoolean(IS_LAUNCHED_TO_SELECT_ADDRESS_ID_KEY),
                arguments?.getBoolean(IS_LAUNCHED_TO_SAVE_DELIVER_HERE_ADDRESS_KEY),
                requireContext().applicationDeps(),
                requireActivity().navigationDeps()
            )
    }.inject(this)
}
