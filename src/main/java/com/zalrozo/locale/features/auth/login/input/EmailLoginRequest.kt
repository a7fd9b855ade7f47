/*
 * Submits an email login through the fragment's view model.
 */
package com.zalrozo.locale.features.auth.login.input

import androidx.compose.ui.focus.FocusManager
import com.zalrozo.locale.features.auth.login.core.models.LoginInformation

/**
 * 邮箱登录提交请求处理器。
 */
internal class EmailLoginRequest(
    private val focusManager: FocusManager,
    private val owner: LoginInputFragment
) : (LoginInformation.Email) -> Unit {
    override fun invoke(email: LoginInformation.Email) {
        // Focus is cleared before the login call starts, so the keyboard closes first.
        focusManager.clearFocus()
        // The fragment's params and their token go along with the email, and a ToastLoginSuccess
        // bound to the same fragment runs on success.
        owner.viewModel.login(
            email,
            owner.params,
            owner.params.lunchClubToken,
            ToastLoginSuccess(owner)
        )
    }
}
