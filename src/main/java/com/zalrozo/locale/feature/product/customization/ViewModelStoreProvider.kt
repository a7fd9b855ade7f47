/*
 * Returns the view model store of the lazily resolved owner; the first call triggers that owner's
 * resolution.
 */
package com.zalrozo.locale.feature.product.customization

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
