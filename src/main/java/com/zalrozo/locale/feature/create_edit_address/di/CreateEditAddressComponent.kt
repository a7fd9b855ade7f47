/*
 * Declares a screen-scoped Dagger component that builds on the application and navigation
 * dependency interfaces plus CreateEditAddressModule, and that injects CreateEditAddressFragment.
 * Its factory takes every launch value and both dependency sets in one call, and binds the three
 * launch values as nullable instances.
 */
package com.zalrozo.locale.feature.create_edit_address.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.create_edit_address.CreateEditAddressFragment
import dagger.BindsInstance
import dagger.Component

@ScreenScope
@Component(
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
    modules = [CreateEditAddressModule::class]
)
interface CreateEditAddressComponent {

    @Component.Factory
    interface Factory {
        /**
         * Two of the bound values share the Boolean? type, so only their distinct qualifiers keep
         * Dagger from seeing duplicate bindings.
         */
        fun create(
            @BindsInstance @EditAddressIdQualifier editAddressId: Int?,
            @BindsInstance @IsLaunchedToSelectAddressQualifier isLaunchedToSelectAddressQualifier: Boolean?,
            @BindsInstance @IsLaunchedToSaveDeliverHereAddressQualifier isLaunchedToSaveDeliverHereAddressQualifier: Boolean?,
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): CreateEditAddressComponent
    }

    fun inject(createEditAddressFragment: CreateEditAddressFragment)
}
