/*
 * Calls the given producer on every invocation to obtain the ViewModelStoreOwner and caches
 * nothing itself.
 */
package com.zalrozo.locale.feature.product.customization

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
