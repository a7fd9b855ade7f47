/*
 * Calls the wrapped producer on every invocation instead of caching the first owner it returns.
 */
package com.zalrozo.locale.feature.mmi.login

import androidx.lifecycle.ViewModelStoreOwner

private class MMILoginFragmentOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
