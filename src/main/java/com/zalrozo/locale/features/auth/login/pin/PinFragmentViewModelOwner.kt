/*
 * Wraps an untyped producer as a ViewModelStoreOwner supplier; each invoke calls the producer
 * again and casts, so the producer must return an owner.
 */
package com.zalrozo.locale.features.auth.login.pin

import androidx.lifecycle.ViewModelStoreOwner

/**
 * from:
 * [androidx.fragment.app.FragmentViewModelLazy]
 *
 *
 */
class PinFragmentViewModelOwner(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
