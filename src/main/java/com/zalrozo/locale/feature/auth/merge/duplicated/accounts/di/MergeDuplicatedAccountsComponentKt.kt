/*
 * Builds the merge screen's Dagger component through its generated factory and injects the
 * fragment with it. Application dependencies come from the fragment's context, and navigation
 * dependencies from its host activity.
 */
@file:JvmName("MergeDuplicatedAccountsComponentKt")

package com.zalrozo.locale.feature.auth.merge.duplicated.accounts.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.MergeDuplicatedAccountsFragment

/**
 * Injects the fragment's dependencies through its retained component.
 */
internal fun MergeDuplicatedAccountsFragment.inject() {
    // requireContext and requireActivity throw IllegalStateException when the fragment is not
    // attached, so call inject only after attach.
    getComponent<MergeDuplicatedAccountsComponent> {
        DaggerMergeDuplicatedAccountsComponent.factory()
            .create(
                applicationDeps = requireContext().applicationDeps(),
                navigationDeps = requireActivity().navigationDeps()
            )
    }.inject(this)
}
