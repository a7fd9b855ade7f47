/*
 * Rejects passwords shorter than the minimum, reporting the short-password message.
 */
package com.zalrozo.locale.core.ui.base.validation.rules

import com.zalrozo.locale.core.ui.base.R

class PasswordLengthRule : Rule<String> {
    override val errorMessage: Int
        get() = R.string.validation_error_short_password

    override fun isValid(param: String): Boolean {
        // The bound is inclusive, so a 7-character password fails and an 8-character one passes.
        return param.length >= PASSWORD_MINIMUM_LENGTH
    }

    companion object {
        private const val PASSWORD_MINIMUM_LENGTH = 8
    }
}
