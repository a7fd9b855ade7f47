/*
 * Returns whatever ownerProducer gives, cast to ViewModelStoreOwner; a value of any other type
 * fails the cast.
 */
package com.zalrozo.locale.feature.create_edit_address

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
