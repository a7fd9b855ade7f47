/*
 * Supplies the ViewModelStore of a lazily resolved owner, as a function object.
 */
package com.zalrozo.locale.features.auth.login.pin

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * from:
 * [androidx.fragment.app.FragmentViewModelLazy]
 *
 *
 */
class PinFragmentViewModelStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.viewModelStore
    }

    /**
     * Reading value forces the lazy owner, so the first invoke is the call that resolves it.
     */
    private val Lazy<ViewModelStoreOwner>.viewModelStore: ViewModelStore
        get() = value.viewModelStore
}
