/*
 * Supplies CreationExtras for building a ViewModel, preferring a caller-given producer over the
 * owner's defaults.
 */
package com.zalrozo.locale.feature.main.brands.details.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null result from the producer is returned without resolving ownerLazy; otherwise
        // the owner's default extras, or Empty, are used.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerLazy.value
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
