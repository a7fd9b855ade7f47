/*
 * Injects a SplashFragment with a SplashComponent obtained via getComponent, whose lambda builds
 * one from the context's application dependencies and the activity's navigation dependencies.
 */
package com.zalrozo.locale.feature.splash

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps

fun SplashFragment.inject() {
    return (getComponent {
        DaggerSplashComponent.factory().create(
            requireContext().applicationDeps(),
            requireActivity().navigationDeps()
        )
    } as SplashComponent).inject(this)
}
