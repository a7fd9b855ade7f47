/*
 * Supplies view model creation extras on demand and prefers a given producer over the owner's
 * defaults.
 */
package com.zalrozo.locale.feature.pay

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class FragmentExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Without a producer, the lazy owner is resolved here. An owner that has no default
        // factory yields empty extras.
        return extrasProducer?.invoke() ?: (
            ownerDelegate.value as? HasDefaultViewModelProviderFactory
        )?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
