/*
 * Resolves CreationExtras for a ViewModel lookup: a non-null extrasProducer wins; otherwise the
 * owner's default extras are used when it has a default factory.
 */
package com.zalrozo.locale.feature.cart.cartMain

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner Lazy is only read, and so initialized, when extrasProducer is null; other
        // owners yield CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: when (val owner = ownerDelegate.value) {
                is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
                else -> CreationExtras.Empty
            }
    }
}
