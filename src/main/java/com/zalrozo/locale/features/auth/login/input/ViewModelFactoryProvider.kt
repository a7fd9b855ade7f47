/*
 * Factory producer that reads the fragment's viewModelFactory on every call instead of capturing
 * it at construction.
 */
package com.zalrozo.locale.features.auth.login.input

import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.ui.base.BaseFragment

/**
 * 提供 Fragment 的 ViewModel 工厂。
 */
class ViewModelFactoryProvider(
    private val fragment: BaseFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory
}
