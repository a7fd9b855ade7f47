/*
 * Returns the view model store of the lazily resolved owner, which forces the lazy value on the
 * first invoke.
 */
package com.zalrozo.locale.features.brands.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override operator fun invoke() = ownerDelegate.value.viewModelStore
}
