/*
 * Injects DeleteAccountFragment through a ProfileComponent obtained from getComponent, whose
 * lambda builds the Dagger component from app and navigation dependencies.
 */
package com.zalrozo.locale.feature.main.menu.profile.delete_account.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.main.menu.profile.delete_account.DeleteAccountFragment

fun DeleteAccountFragment.inject() {
    // requireContext and requireActivity throw while the fragment is detached, so call inject only
    // after attachment.
    getComponent<ProfileComponent> { DaggerProfileComponent.factory().create(requireContext().applicationDeps(), requireActivity().navigationDeps()) }.inject(this)
}
