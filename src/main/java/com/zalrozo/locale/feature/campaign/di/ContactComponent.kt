/*
 * Dagger component for one campaign screen, built from the campaign id, an optional token and the
 * application and navigation dependencies.
 */
package com.zalrozo.locale.feature.campaign.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.campaign.CampaignFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Bindings marked ScreenScope get one instance for each component built.
 */
@ScreenScope
@Component(
    dependencies = [
        ApplicationDeps::class,
        NavigationDeps::class
    ],
    modules = [CampaignModule::class]
)
internal interface ContactComponent {
    @Component.Factory
    interface Factory {
        /**
         * Both strings are bound as instances under their qualifiers; the token may be null, so
         * anything injecting it must accept a nullable String.
         */
        fun create(
            @BindsInstance @CampaignIdQualifier campaignSlugOrId: String,
            @BindsInstance @CampaignTokenQualifier campaignToken: String?,
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): ContactComponent
    }

    /**
     * Injects the fragment's annotated members.
     */
    fun inject(campaignFragment: CampaignFragment)
}
