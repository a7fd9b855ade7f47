/*
 * Resolves CreationExtras for a view model lookup. An explicit producer takes priority; otherwise
 * the owner's default extras are used, or Empty when the owner has no default factory.
 */
package com.zalrozo.locale.feature.create_edit_address

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

internal class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * The owner delegate is read only when extrasProducer is null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: when (val owner = ownerDelegate.value) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
}
