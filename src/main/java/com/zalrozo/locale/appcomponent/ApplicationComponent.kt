/*
 * Dagger singleton component that takes the Context through its factory and exposes the repository
 * and preferences helper declared by ApplicationDeps, using ApiModule bindings.
 */
package com.zalrozo.locale.appcomponent

import android.content.Context
import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.remote.ApiModule
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [ApiModule::class])
interface ApplicationComponent : ApplicationDeps {

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance context: Context): ApplicationComponent
    }

}
