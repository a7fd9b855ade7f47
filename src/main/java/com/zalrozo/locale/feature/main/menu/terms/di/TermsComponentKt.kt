/*
 * Hands a component-building lambda to getComponent and then injects this fragment with the
 * result, and requireContext and requireActivity throw unless the fragment is attached.
 */
@file:JvmName("TermsComponentKt")

package com.zalrozo.locale.feature.main.menu.terms.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.main.menu.terms.TermsFragment

fun TermsFragment.inject() {
    getComponent {
        DaggerTermsComponent.factory().create(
            applicationDeps = requireContext().applicationDeps(),
            navigationDeps = requireActivity().navigationDeps()
        )
    }.inject(this)
}
