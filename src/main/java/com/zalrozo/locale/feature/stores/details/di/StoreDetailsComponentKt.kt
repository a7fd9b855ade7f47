/*
 * Builds the store-details component from the fragment's arguments and context, then injects the
 * fragment. The id is read under STORE_ID_KEY, so the same key must be used when the fragment's
 * arguments are filled.
 */
@file:JvmName("StoreDetailsComponentKt")

package com.zalrozo.locale.feature.stores.details.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.stores.details.StoreDetailsFragment

fun StoreDetailsFragment.inject() {
    getComponent<StoreDetailsComponent> {
        // The exception is thrown only when arguments is null, since Bundle.getInt gives 0 for an
        // absent key.
        val storeId = arguments?.getInt(STORE_ID_KEY)
            ?: throw NullPointerException("storeId must be supplied in StoreDetailsFragment args")

        // requireContext and requireActivity throw if the fragment is not attached, so inject must
        // run after attachment.
        DaggerStoreDetailsComponent.factory().create(
            storeId = storeId,
            applicationDeps = requireContext().applicationDeps(),
            navigationDeps = requireActivity().navigationDeps(),
        )
    }.inject(this)
}
