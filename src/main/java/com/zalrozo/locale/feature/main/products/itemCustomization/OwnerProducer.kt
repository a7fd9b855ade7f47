/*
 * Returns whatever the wrapped producer gives, cast to ViewModelStoreOwner, so a null or non-owner
 * result throws.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
