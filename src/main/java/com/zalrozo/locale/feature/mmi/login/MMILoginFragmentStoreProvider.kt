/*
 * Returns the ViewModelStore of the lazily held owner, which makes that Lazy initialize if nothing
 * has read it yet.
 */
package com.zalrozo.locale.feature.mmi.login

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

private class MMILoginFragmentStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
