/*
 * Gives the ViewModelStore of the lazily resolved owner, so resolving the owner waits until the
 * first invocation.
 */
package com.zalrozo.locale.feature.main.brands.details.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
