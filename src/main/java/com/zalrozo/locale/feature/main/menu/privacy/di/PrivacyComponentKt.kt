/*
 * Builds the privacy component from the application and activity dependencies, passes it through
 * getComponent, and injects the fragment.
 */
@file:JvmName("PrivacyComponentKt")

package com.zalrozo.locale.feature.main.menu.privacy.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.main.menu.privacy.PrivacyFragment

fun PrivacyFragment.inject() = getComponent {
    // requireContext and requireActivity throw when the fragment is detached, which is why
    // PrivacyFragment calls this from onAttach.
    val applicationDeps = requireContext().applicationDeps()
    val navigationDeps = requireActivity().navigationDeps()
    DaggerPrivacyComponent.factory().create(applicationDeps, navigationDeps)
}.inject(this)
