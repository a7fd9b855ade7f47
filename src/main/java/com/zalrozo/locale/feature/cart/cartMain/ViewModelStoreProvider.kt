/*
 * Returns the viewModelStore of the lazily resolved owner, forcing the Lazy to initialize on first
 * invocation.
 */
package com.zalrozo.locale.feature.cart.cartMain

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }

}
