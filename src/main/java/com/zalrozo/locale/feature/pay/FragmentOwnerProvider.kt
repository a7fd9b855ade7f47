/*
 * Wraps an owner-producing function in a callback that forwards each call to it unchanged.
 */
package com.zalrozo.locale.feature.pay

import androidx.lifecycle.ViewModelStoreOwner

private class FragmentOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
