/*
 * Returns the ViewModelStore of a lazily resolved owner. The owner is not created until the first
 * call, not when the provider is built.
 */
package com.zalrozo.locale.features.savedItems

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class SavedMenuItemsViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
