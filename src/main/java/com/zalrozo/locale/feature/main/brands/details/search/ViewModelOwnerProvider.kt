/*
 * Turns an untyped producer into a ViewModelStoreOwner source; the cast throws ClassCastException
 * when the result is not one.
 */
package com.zalrozo.locale.feature.main.brands.details.search

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
