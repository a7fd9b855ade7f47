/*
 * Dagger component for one banner details screen. Its factory takes the banner id as a qualified
 * Int instance, plus the application and navigation dependency interfaces, and the resulting graph
 * injects BannerDetailsFragment. ScreenScope-annotated types such as the view model are kept once
 * per component instance.
 */
package com.zalrozo.locale.feature.main.banners.details.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.main.banners.details.BannerDetailsFragment
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
    modules = [BannerDetailsModule::class]
)
@ScreenScope
interface BannerDetailsComponent {
    fun inject(bannerDetailsFragment: BannerDetailsFragment)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance
            @BannerIdQualifier
            bannerId: Int,
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): BannerDetailsComponent
    }
}
