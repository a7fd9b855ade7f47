/*
 * Injects a WalletFragment, obtaining its WalletComponent through getComponent, which gets a
 * factory lambda built from the fragment arguments, the context's ApplicationDeps and the
 * activity's NavigationDeps.
 */
@file:JvmName("WalletComponentKt")

package com.zalrozo.locale.feature.main.wallet.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.main.wallet.WalletFragment

fun WalletFragment.inject() {
    getComponent<WalletComponent> {
        DaggerWalletComponent.factory()
            .create(
                innerScreenId = arguments?.getInt(INNER_SCREEN_ID_KEY),
                applicationDeps = requireContext().applicationDeps(),
                navigationDeps = requireActivity().navigationDeps()
            )
    }
        .inject(this)
}
