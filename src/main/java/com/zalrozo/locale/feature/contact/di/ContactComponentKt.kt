/*
 * Builds the contact component from the fragment's arguments, context and activity, then injects
 * the fragment; requireContext and requireActivity throw unless the fragment is attached.
 */
package com.zalrozo.locale.feature.contact.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.contact.ContactFragment

/**
 * Creates and injects dependencies in [ContactFragment].
 */
fun ContactFragment.inject() {
    // Null only when there are no arguments; Bundle.getInt returns 0 for a missing key.
    val orderId = arguments?.getInt(ORDER_ID_KEY)
    getComponent {
        DaggerContactComponent.factory()
            .create(orderId, requireContext().applicationDeps(), requireActivity().navigationDeps())
    }.inject(this)
}
