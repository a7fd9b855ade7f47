/*
 * Turns an untyped producer into a ViewModelStoreOwner supplier by casting each produced value; a
 * value of another type throws ClassCastException.
 */
package com.zalrozo.locale.features.savedItems

import androidx.lifecycle.ViewModelStoreOwner

internal class SavedMenuItemsStoreOwnerProvider(private val ownerProducer: () -> Any) : ()->ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
