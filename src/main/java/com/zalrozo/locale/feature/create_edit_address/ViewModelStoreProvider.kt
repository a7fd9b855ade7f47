/*
 * Returns the owner's ViewModelStore. The Lazy owner is first resolved when this is invoked, not
 * when the provider is built.
 */
package com.zalrozo.locale.feature.create_edit_address

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
