/*
 * Back handler for the login input screen: drops keyboard focus first, then pops the owning
 * fragment's back stack.
 */
package com.zalrozo.locale.features.auth.login.input

import androidx.compose.ui.focus.FocusManager

/**
 * 登录输入页的返回处理器：清除焦点后返回上一页。
 */
internal class BackAndClearFocus(
    private val focusManager: FocusManager,
    private val owner: LoginInputFragment
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        owner.popBackStack()
    }
}
