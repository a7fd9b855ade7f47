/*
 * Declares the screen-scoped Dagger graph for MySubscriptionsFragment. It combines the
 * subscription view-model binding, dispatchers and view-model binder modules with
 * application-level and navigation-level dependencies. The fragment calls the companion inject
 * extension, which builds the component through its factory and injects the fragment's fields.
 */
package com.zalrozo.locale.features.menu.mySubscriptions.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.DispatcherModule
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelBinderModule
import com.zalrozo.locale.features.menu.mySubscriptions.MySubscriptionsFragment

import dagger.Component

@ScreenScope
@Component(
    modules = [
        MySubscriptionsModule::class,
        DispatcherModule::class,
        ViewModelBinderModule::class
    ],
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
)
interface MySubscriptionsComponent {
    fun inject(fragment: MySubscriptionsFragment)

    @Component.Factory
    interface Factory {
        fun create(
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps,
        ): MySubscriptionsComponent
    }

    companion object {
        /**
         * Call only once the fragment is attached, because requireContext and requireActivity
         * throw an IllegalStateException otherwise.
         */
        fun MySubscriptionsFragment.inject() {
            getComponent {
                val applicationDeps = requireContext().applicationDeps()
                val navigationDeps = requireActivity().navigationDeps()
                // The dependencies are passed in the same order as the parameters declared in
                // Factory.create.
                DaggerMySubscriptionsComponent.factory()
                    .create(applicationDeps, navigationDeps)
            }.inject(this)
        }
    }
}
