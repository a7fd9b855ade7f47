/*
 * Dagger wiring for the privacy policy screen. The component joins PrivacyPolicyModule's bindings
 * with ApplicationDeps and NavigationDeps, and the fragment extension below builds it and injects
 * the fragment. Both dependencies have to be passed through the Factory, because Dagger cannot
 * create them itself.
 */
package com.zalrozo.locale.feature.privacy_policy.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.privacy_policy.PrivacyPolicyFragment
import dagger.Component

@ScreenScope
@Component(
    modules = [PrivacyPolicyModule::class],
    dependencies = [ApplicationDeps::class, NavigationDeps::class]
)
interface PrivacyPolicyComponent {

    fun inject(privacyPolicyFragment: PrivacyPolicyFragment)

    @Component.Factory
    interface Factory {
        fun create(
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): PrivacyPolicyComponent
    }
}

/**
 * Call this only while the fragment is attached, because requireContext and requireActivity throw
 * otherwise.
 */
fun PrivacyPolicyFragment.inject() {
    getComponent {
        DaggerPrivacyPolicyComponent.factory()
            .create(
                requireContext().applicationDeps(),
                requireActivity().navigationDeps()
            )
    }.inject(this)
}
