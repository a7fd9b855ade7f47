/*
 * Injects a ServerDownFragment through a ServerDownComponent obtained from getComponent, whose
 * lambda builds the graph.
 */
@file:JvmName("ServerDownComponentKt")

package com.zalrozo.feature.server_down.di

import com.zalrozo.feature.server_down.ServerDownFragment
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps

internal fun ServerDownFragment.inject() {
    getComponent<ServerDownComponent> {
        // requireContext and requireActivity throw while the fragment is detached, so call this
        // only once it is attached.
        DaggerServerDownComponent.factory().create(
            requireContext().applicationDeps(),
            requireActivity().navigationDeps()
        )
    }.inject(this)
}
