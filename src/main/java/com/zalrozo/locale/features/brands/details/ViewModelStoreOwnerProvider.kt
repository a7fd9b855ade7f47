/*
 * Calls the stored producer on every invoke, so each call may return a different store owner.
 */
package com.zalrozo.locale.features.brands.details

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override operator fun invoke() = ownerProducer()
}
