/*
 * Accepts a string only if all of it fits Android's email address pattern.
 */
package com.zalrozo.locale.core.ui.base.validation.rules

import android.util.Patterns
import com.zalrozo.locale.core.ui.base.R

class EmailFormatRule : Rule<String> {
    override val errorMessage: Int
        get() = R.string.validation_error_invalid_email

    /**
     * Leading or trailing spaces make the match fail.
     */
    override fun isValid(param: String): Boolean =
        Patterns.EMAIL_ADDRESS.matcher(param).matches()
}
