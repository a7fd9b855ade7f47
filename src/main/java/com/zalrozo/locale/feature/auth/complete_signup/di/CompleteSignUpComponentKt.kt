/*
 * Injects the fragment by getting the component through getComponent, passing a lambda that builds
 * it.
 */
package com.zalrozo.locale.feature.auth.complete_signup.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.auth.complete_signup.CompleteSignUpFragment

/**
 * requireContext and requireActivity throw if the fragment is not attached, so call this only once
 * it is attached.
 */
fun CompleteSignUpFragment.inject() {
    (getComponent { DaggerCompleteSignUpComponent.factory().create(requireContext().applicationDeps(), requireActivity().navigationDeps()) } as CompleteSignUpComponent).inject(this)
}
