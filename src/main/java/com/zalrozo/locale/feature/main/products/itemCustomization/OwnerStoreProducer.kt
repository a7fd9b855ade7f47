/*
 * Returns the view model store of the lazily held owner, which is first resolved on the first
 * call, not at construction.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class OwnerStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
