/*
 * Adapts an untyped owner producer into a ViewModelStoreOwner producer.
 */
package com.zalrozo.locale.features.auth.login.input

import androidx.lifecycle.ViewModelStoreOwner

/**
 * 调用 ownerProducer 得到 ViewModelStoreOwner。
 */
class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The cast throws ClassCastException if the producer returns anything else, including
        // null.
        return ownerProducer() as ViewModelStoreOwner
    }
}
