package com.zalrozo.locale.feature.main.menu.terms

import androidx.lifecycle.ViewModelStoreOwner

// Resolves the ViewModelStoreOwner through the given producer
private class ViewModelsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    /**
     * Calls the producer on every invoke; nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
