/*
 * Screen-scoped Dagger component that injects MainFragment using MainModule plus the
 * ApplicationDeps and NavigationDeps interfaces. Its factory binds the screen id and four optional
 * navigation values as instances, alongside both dependency objects.
 */
package com.zalrozo.locale.feature.main.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.main.MainFragment
import dagger.BindsInstance
import dagger.Component

@ScreenScope
@Component(
    modules = [MainModule::class],
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
)
interface MainComponent {

    fun inject(mainFragment: MainFragment)

    @Component.Factory
    interface Factory {
        // The qualifiers are required because two values share Int and three share String. The
        // four optional ones may be null, so their injection sites must also be nullable.
        fun create(
            @ScreenIdQualifier @BindsInstance screenId: Int,
            @BrandIdQualifier @BindsInstance brandId: Int?,
            @BrandSlugQualifier @BindsInstance brandSlug: String?,
            @CategorySlugQualifier @BindsInstance categorySlug: String?,
            @ProductSlugQualifier @BindsInstance productSlug: String?,
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps,
        ): MainComponent
    }
}
