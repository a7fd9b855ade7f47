/*
 * Help entry handler: clears focus, then asks the fragment's view model to redirect to the help
 * screen.
 */
package com.zalrozo.locale.features.auth.login.input

import androidx.compose.ui.focus.FocusManager

/**
 * “需要帮助”入口处理器。
 */
internal class NeedHelpAction(
    private val focusManager: FocusManager,
    private val owner: LoginInputFragment
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        owner.viewModel.redirectToNeedHelp()
    }
}
