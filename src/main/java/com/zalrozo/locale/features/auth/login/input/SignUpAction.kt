/*
 * Sign-up handler that clears focus and then asks the view model for the redirect.
 */
package com.zalrozo.locale.features.auth.login.input

import androidx.compose.ui.focus.FocusManager

/**
 * 登录页内“去注册”动作的转发器：先清除输入框焦点，再执行导航。
 */
internal class SignUpAction(
    private val focusManager: FocusManager,
    private val owner: LoginInputFragment
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        // The fragment's params go along with the sign-up redirect.
        owner.viewModel.redirectToSignUp(owner.params)
    }
}
