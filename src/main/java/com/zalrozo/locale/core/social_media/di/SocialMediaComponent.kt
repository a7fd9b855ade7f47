/*
 * Builds the Dagger graph for the social media screen. The app-wide and navigation dependencies
 * come from outside, and the modules add the view-model binding, the binder and the dispatcher.
 * The inject extension creates the component through getComponent and then injects the fragment.
 */
package com.zalrozo.locale.core.social_media.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.DispatcherModule
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.core.social_media.SocialMediaFragment
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelBinderModule

import dagger.Component

@ScreenScope
@Component(
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
    modules = [SocialMediaModule::class, ViewModelBinderModule::class, DispatcherModule::class]
)
internal interface SocialMediaComponent {
    fun inject(fragment: SocialMediaFragment)

    @Component.Factory
    fun interface Factory {
        fun create(applicationDeps: ApplicationDeps, navigationDeps: NavigationDeps): SocialMediaComponent
    }

    companion object {
        fun SocialMediaFragment.inject() {
            getComponent {
                // requireContext and requireActivity throw when the fragment is not attached, so
                // inject must be called only while it is attached.
                DaggerSocialMediaComponent.factory().create(requireContext().applicationDeps(), requireActivity().navigationDeps())
            }.inject(this)
        }
    }
}
