/*
 * Shared click callback that does nothing, used where a click must be accepted.
 */
package com.zalrozo.locale.features.auth.login.input

/**
 * 空点击动作。
 */
internal object NoOpClick : () -> Unit {
    override fun invoke() {}
}
