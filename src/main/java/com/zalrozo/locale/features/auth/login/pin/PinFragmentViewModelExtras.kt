/*
 * Picks the CreationExtras for a view model request: a supplied producer always wins; without one,
 * the lazily resolved owner's default extras are used if it has a default factory, else Empty.
 */
package com.zalrozo.locale.features.auth.login.pin

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * from:
 * [androidx.fragment.app.FragmentViewModelLazy]
 *
 *
 */
class PinFragmentViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
