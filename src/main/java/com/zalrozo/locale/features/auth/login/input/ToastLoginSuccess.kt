/*
 * Login success callback that shows a success-styled toast naming the user.
 */
package com.zalrozo.locale.features.auth.login.input

import com.zalrozo.core.ui.composeIntegration.viewModel.ActionMessage
import com.zalrozo.locale.feature.auth.loginV2.input.R
import com.zalrozo.locale.features.auth.login.core.models.User

/**
 * 登录成功回调的轻量处理器。
 */
internal class ToastLoginSuccess(
    private val owner: LoginInputFragment
) : (User) -> Unit {
    override fun invoke(user: User) {
        // getString formats the string resource with the user's first name as its one argument,
        // and the result is wrapped in an ActionMessage with the Success style.
        owner.toast(
            ActionMessage(
                message = owner.getString(
                    R.string.auth_login_successful_login_message,
                    user.userInformation.firstName
                ),
                style = ActionMessage.ActionMessageStyle.Success,
            )
        )
    }
}
