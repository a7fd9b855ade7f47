package com.zalrozo.locale.features.savedItems

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Supplies the [CreationExtras] for a `viewModel` delegate in [SavedMenuItemsFragment]: the extras from the
 * given producer if there are any, otherwise the owner's default creation extras, otherwise [CreationExtras.Empty].
 */
class SavedMenuItemsFragmentViewModelExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer returning null both fall through to the owner.
        val extrasFromProducer = extrasProducer?.invoke()
        if (extrasFromProducer != null) {
            return extrasFromProducer
        }

        // The owner is resolved only here, so it is never touched when the producer supplies
        // extras.
        val owner = ownerDelegate.value

        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
