/*
 * Declares the screen-scoped Dagger graph for sign-up, with bindings from SignUpModule. Its
 * factory takes the four launch arguments as qualified instances plus two dependency interfaces,
 * and the built component injects SignUpFragment.
 */
package com.zalrozo.locale.feature.auth.signup.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.auth.signup.SignUpFragment

import dagger.BindsInstance
import dagger.Component

@ScreenScope
@Component(
    modules = [SignUpModule::class],
    dependencies = [ApplicationDeps::class, NavigationDeps::class]
)
internal interface SignUpComponent {

    @Component.Factory
    interface Factory {
        /**
         * Each call builds a new component holding these values. Three parameters share the type
         * String?, so only their qualifiers let SignUpViewModel ask for the right one.
         */
        fun create(
            @BindsInstance @AffiliateIdQualifier affiliateId: Int,
            @BindsInstance @LunchClubTokenQualifier lunchClubToken: String?,
            @BindsInstance @CampaignIdQualifier campaignSlugOrId: String?,
            @BindsInstance @CampaignTokenQualifier campaignToken: String?,
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): SignUpComponent
    }

    fun inject(fragmentView: SignUpFragment)
}
