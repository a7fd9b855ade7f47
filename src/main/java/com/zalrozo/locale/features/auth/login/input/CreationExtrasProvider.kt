/*
 * Supplies CreationExtras for building a ViewModel, trying three sources in order and returning
 * the first one that is not null.
 */
package com.zalrozo.locale.features.auth.login.input

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 为框架提供可选的创建参数：先用 extrasProducer，其次 owner 的默认 extras，否则为空。
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A given producer wins. Otherwise the lazy owner is resolved, and if it is not a
        // HasDefaultViewModelProviderFactory the safe cast yields null and Empty is returned.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
