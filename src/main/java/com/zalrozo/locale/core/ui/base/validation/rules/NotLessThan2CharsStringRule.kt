/*
 * Passes strings with at least two UTF-16 units, so "a" fails and "ab" passes.
 */
package com.zalrozo.locale.core.ui.base.validation.rules

import com.zalrozo.locale.core.ui.base.R

class NotLessThan2CharsStringRule : Rule<String> {
    override val errorMessage: Int
        get() = R.string.validation_error_less_than_2_chars_string

    override fun isValid(param: String): Boolean = param.length >= 2
}
