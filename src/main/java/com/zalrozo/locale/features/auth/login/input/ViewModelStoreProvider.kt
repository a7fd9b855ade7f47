/*
 * Returns the owner's ViewModelStore. The lazy owner is resolved on first use only, so it is not
 * created before a store is needed.
 */
package com.zalrozo.locale.features.auth.login.input

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 为框架提供延迟求值的 ViewModelStore。
 */
class ViewModelStoreProvider(
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
