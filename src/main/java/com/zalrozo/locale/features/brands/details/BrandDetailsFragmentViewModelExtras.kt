package com.zalrozo.locale.features.brands.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Supplies the [CreationExtras] for the fragment's view model: the producer's extras if any,
 * otherwise the owner's default extras, otherwise [CreationExtras.Empty].
 */
class BrandDetailsFragmentViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The owner is read only when no producer is given, so a supplied producer never forces
        // the lazy owner to resolve.
        return extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // Owners without a default factory have no default extras to offer.
                CreationExtras.Empty
            }
        }
    }
}
