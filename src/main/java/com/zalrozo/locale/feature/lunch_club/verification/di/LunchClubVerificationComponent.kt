/*
 * Builds the Dagger graph for the Lunch club verification screen and injects the fragment with it.
 * The extension below reads the affiliate id and token from the fragment's arguments and passes
 * them, with the application and navigation dependencies, to the generated factory. The component
 * that getComponent returns then fills the fragment's injected fields, so the arguments must be
 * set before inject runs.
 */
package com.zalrozo.locale.feature.lunch_club.verification.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.lunch_club.verification.LunchClubVerificationFragment
import dagger.BindsInstance
import dagger.Component

/**
 * [ScreenScope] component providing [LunchClubVerificationFragment] dependencies.
 */
@ScreenScope
@Component(
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
    modules = [LunchClubVerificationModule::class]
)
internal interface LunchClubVerificationComponent {
    fun inject(fragment: LunchClubVerificationFragment)

    @Component.Factory
    interface Factory {
        // The two @BindsInstance values become the qualified Int and String that the view model's
        // constructor asks for.
        fun create(
                @BindsInstance @AffiliateIdQualifier
                affiliateId: Int,
                @BindsInstance @TokenQualifier
                token: String,

                applicationDeps: ApplicationDeps,
                navigationDeps: NavigationDeps
        ): LunchClubVerificationComponent
    }
}


/**
 * Injects the fragment from the Dagger component of the Lunch club verification screen.
 */
internal fun LunchClubVerificationFragment.inject() {
    getComponent {
        // Only a null arguments bundle throws for the id, because Bundle.getInt returns 0 when the
        // key is absent. The token fails on either a null bundle or a missing key. The literal
        // keys equal AFFILIATE_ID_KEY and TOKEN_KEY.
        DaggerLunchClubVerificationComponent.factory().create(
            affiliateId = arguments?.getInt("AFFILIATE-id")
                ?: throw NullPointerException("affiliateId must be supplied in LunchClubConnectFragment args"),
            token =  arguments?.getString("token-qualifier")
                ?: throw NullPointerException("token must be supplied in LunchClubConnectFragment args"),
            applicationDeps = requireContext().applicationDeps(),
            navigationDeps = requireActivity().navigationDeps()
        )
    }.inject(this)
}
