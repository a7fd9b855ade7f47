/*
 * Injects CreditCardsFragment through getComponent, handing it a lambda that builds the Dagger
 * component from application and navigation dependencies.
 */
@file:JvmName("CreditCardsComponentKt")

package com.zalrozo.locale.feature.main.menu.credit_cards.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.main.menu.credit_cards.screen.CreditCardsFragment

internal fun CreditCardsFragment.inject() {
    // requireContext and requireActivity throw when the fragment is detached, so inject() must run
    // once it is attached, such as in onAttach.
    getComponent<CreditCardsComponent>(createComponent = {
        DaggerCreditCardsComponent.factory()
            .create(
                applicationDeps = requireContext().applicationDeps(),
                navigationDeps = requireActivity().navigationDeps()
            )
    }).inject(this)
}
