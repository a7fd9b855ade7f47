/*
 * Click handler for the login button.
 */
package com.zalrozo.locale.features.auth.login.input

import androidx.compose.runtime.MutableState
import com.zalrozo.locale.features.auth.login.core.models.LoginInformation

/**
 * “登录”按钮点击的处理器：把输入的邮箱 / 密码封装成 `LoginInformation` 交给外层。
 */
internal class LoginClickHandler(
    private val onLoginRequested: (LoginInformation.Email) -> Unit,
    private val email: MutableState<String>,
    private val password: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Builds a fresh LoginInformation.Email from the state values at click time. Unlike
        // ImeDoneAction, it leaves focus untouched.
        onLoginRequested(
            LoginInformation.Email(
                email = email.value,
                password = password.value
            )
        )
    }
}
