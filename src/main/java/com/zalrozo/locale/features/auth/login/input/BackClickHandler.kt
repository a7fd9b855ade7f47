/*
 * Passes a back-button click straight through to the onBackRequested callback it was built with.
 */
package com.zalrozo.locale.features.auth.login.input

/**
 * “返回”按钮点击适配器。
 */
internal class BackClickHandler(
    private val onBackRequested: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onBackRequested()
    }
}
