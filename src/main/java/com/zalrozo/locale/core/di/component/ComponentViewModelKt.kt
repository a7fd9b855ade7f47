/*
 * Stores a lazily created component in the owner's ComponentViewModel, so later calls on that
 * owner get the same object back.
 */
@file:JvmName("ComponentViewModelKt")

package com.zalrozo.locale.core.di.component

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

fun <T : Any> ViewModelStoreOwner.getComponent(
    createComponent: () -> T
): T {
    val componentViewModel = ViewModelProvider(this)[ComponentViewModel::class.java]

    // The factory runs only while no component is stored.
    if (componentViewModel.component == null) {
        componentViewModel.component = createComponent()
    }

    return componentViewModel.component as T
}
