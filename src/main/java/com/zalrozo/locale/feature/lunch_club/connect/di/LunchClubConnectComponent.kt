/*
 * Builds the screen-scoped Dagger component for the two lunch club connect fragments and injects
 * them. Each fragment extension reads the affiliate id from its arguments and combines it with
 * application and activity dependencies. It passes that builder lambda to getComponent and calls
 * inject on the component it returns. The two extensions match apart from the receiver type, so
 * both screens get a component built the same way.
 */
package com.zalrozo.locale.feature.lunch_club.connect.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.lunch_club.connect.LunchClubAuthFragment
import com.zalrozo.locale.feature.lunch_club.connect.LunchClubConnectFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Component providing dependencies for the lunch club connect screens.
 *
 * @param affiliateId read from the fragment arguments.
 * @param applicationDeps application-wide dependencies
 * @param navigationDeps navigation dependencies of the hosting activity
 */
@Component(dependencies = [ApplicationDeps::class, NavigationDeps::class], modules = [LunchClubConnectModule::class])
@ScreenScope
interface LunchClubConnectComponent {

    fun inject(lunchClubConnectFragment: LunchClubConnectFragment)

    fun inject(lunchClubAuthFragment: LunchClubAuthFragment)

    @Component.Factory
    interface Factory {
        // The affiliate id is bound as an instance under the qualifier, so
        // LunchClubConnectViewModel can inject it as a plain Int without any provider method.
        fun create(@BindsInstance @AffiliateIdQualifier affiliateId: Int,
                   applicationDeps: ApplicationDeps, navigationDeps: NavigationDeps): LunchClubConnectComponent
    }
}

fun LunchClubConnectFragment.inject() {
    getComponent {
        // Missing arguments fail at once, but a bundle that lacks the key still yields 0 from
        // getInt, and 0 becomes the affiliate id.
        val args = arguments
            ?: throw NullPointerException("affiliateId must be supplied in LunchClubConnectFragment args")
        DaggerLunchClubConnectComponent.factory().create(
            args.getInt(AFFILIATE_ID_KEY),
            requireContext().applicationDeps(),
            requireActivity().navigationDeps())
    }.inject(this)
}

fun LunchClubAuthFragment.inject() {
    getComponent {
        val args = arguments
            ?: throw NullPointerException("affiliateId must be supplied in LunchClubConnectFragment args")
        DaggerLunchClubConnectComponent.factory().create(
            args.getInt(AFFILIATE_ID_KEY),
            requireContext().applicationDeps(),
            requireActivity().navigationDeps())
    }.inject(this)
}
