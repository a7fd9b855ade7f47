/*
 * Provides extension functions that inject each of the four subscriptions fragments from a
 * SubscriptionsComponent. Each function passes the same builder lambda to getComponent. That
 * lambda reads the three optional values from the fragment's arguments Bundle, using the keys
 * declared beside the qualifiers. It then adds the app and navigation dependencies, and the
 * function calls the matching inject overload on the result.
 */
@file:JvmName("SubscriptionsComponentKt")

package com.zalrozo.locale.feature.main.subscriptions.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.main.subscriptions.SubscriptionsFragment
import com.zalrozo.locale.feature.main.subscriptions.fragments.ActiveSubscriptionsFragment
import com.zalrozo.locale.feature.main.subscriptions.fragments.ChoicesSubscriptionsFragment
import com.zalrozo.locale.feature.main.subscriptions.fragments.ExpiredSubscriptionsFragment

// Fragments
fun SubscriptionsFragment.inject() {
    // If getComponent runs this lambda, requireContext and requireActivity throw
    // IllegalStateException unless the fragment is attached to an activity.
    getComponent<SubscriptionsComponent> {
        DaggerSubscriptionsComponent.factory().create(
            arguments?.getInt(INNER_SCREEN_ID_KEY),
            arguments?.getInt(SUBSCRIPTION_USER_ID_KEY),
            arguments?.getString(NOTE_KEY),
            requireContext().applicationDeps(),
            requireActivity().navigationDeps()
        )
    }.inject(this)
}

fun ChoicesSubscriptionsFragment.inject() {
    getComponent<SubscriptionsComponent> {
        DaggerSubscriptionsComponent.factory().create(
            arguments?.getInt(INNER_SCREEN_ID_KEY),
            arguments?.getInt(SUBSCRIPTION_USER_ID_KEY),
            arguments?.getString(NOTE_KEY),
            requireContext().applicationDeps(),
            requireActivity().navigationDeps()
        )
    }.inject(this)
}

fun ActiveSubscriptionsFragment.inject() {
    getComponent<SubscriptionsComponent> {
        DaggerSubscriptionsComponent.factory().create(
            arguments?.getInt(INNER_SCREEN_ID_KEY),
            arguments?.getInt(SUBSCRIPTION_USER_ID_KEY),
            arguments?.getString(NOTE_KEY),
            requireContext().applicationDeps(),
            requireActivity().navigationDeps()
        )
    }.inject(this)
}

fun ExpiredSubscriptionsFragment.inject() {
    getComponent<SubscriptionsComponent> {
        DaggerSubscriptionsComponent.factory().create(
            arguments?.getInt(INNER_SCREEN_ID_KEY),
            arguments?.getInt(SUBSCRIPTION_USER_ID_KEY),
            arguments?.getString(NOTE_KEY),
            requireContext().applicationDeps(),
            requireActivity().navigationDeps()
        )
    }.inject(this)
}
