/*
 * Invokes ownerProducer and casts its result; anything not a ViewModelStoreOwner throws
 * ClassCastException.
 */
package com.zalrozo.locale.feature.cart.cartMain

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }

}
