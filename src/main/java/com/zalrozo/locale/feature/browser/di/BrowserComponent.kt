/*
 * Declares a screen-scoped Dagger graph that injects BrowserFragment from ApplicationDeps,
 * NavigationDeps and BrowserModule. The url and the nullable title enter the graph through the
 * factory as qualified instances, so each component carries its own pair.
 */
package com.zalrozo.locale.feature.browser.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.browser.BrowserFragment
import dagger.BindsInstance
import dagger.Component

@ScreenScope
@Component(
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
    modules = [BrowserModule::class]
)
interface BrowserComponent {
    fun inject(browserFragment: BrowserFragment)

    @Component.Factory
    interface Factory {
        // Both values are Strings, so the qualifiers are what keep them apart as two distinct
        // bindings.
        fun create(
            @UrlQualifier @BindsInstance url: String,
            @TitleQualifier @BindsInstance title: String?,
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps,
        ): BrowserComponent
    }
}
