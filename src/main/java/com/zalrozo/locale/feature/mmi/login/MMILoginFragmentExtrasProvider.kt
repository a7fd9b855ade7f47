/*
 * Supplies the CreationExtras for creating a view model. An explicit producer wins; otherwise it
 * uses the lazily resolved owner's default extras.
 */
package com.zalrozo.locale.feature.mmi.login

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

private class MMILoginFragmentExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner Lazy is read only when no producer was given, so a supplied producer never
        // forces the owner to resolve.
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    // Owners without a default factory get empty extras instead of an error.
                    CreationExtras.Empty
                }
            }
    }
}
