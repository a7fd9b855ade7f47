/*
 * Dagger component for the profile screen. It combines the screen's view-model binding with the
 * binder, notifications and dispatcher modules, plus bindings exported by ApplicationDeps and
 * NavigationDeps, and injects the result into MyProfileFragment. The fragment calls the companion
 * extension inject(), which builds the component through the factory and then injects itself.
 */
package com.zalrozo.locale.feature.main.menu.profile.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.DispatcherModule
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.core.repository.notifications.di.NotificationsModule
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelBinderModule
import com.zalrozo.locale.feature.main.menu.profile.MyProfileFragment

import dagger.Component

@ScreenScope
@Component(
    modules = [
        MyProfileModule::class,
        ViewModelBinderModule::class,
        NotificationsModule::class,
        DispatcherModule::class,
    ],
    dependencies = [
        ApplicationDeps::class,
        NavigationDeps::class,
    ]
)
interface MyProfileComponent {

    fun inject(receiver: MyProfileFragment)

    /**
     * The factory takes one instance of each dependency interface, matching the dependencies list
     * above.
     */
    @Component.Factory
    interface Factory {
        fun create(
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps,
        ): MyProfileComponent
    }

    companion object {
        /**
         * Call this only while the fragment is attached, because requireContext and
         * requireActivity throw IllegalStateException before attachment.
         */
        fun MyProfileFragment.inject() {
            getComponent {
                DaggerMyProfileComponent.factory()
                    .create(
                        requireContext().applicationDeps(),
                        requireActivity().navigationDeps()
                    )
            }
                .inject(this)
        }
    }
}
