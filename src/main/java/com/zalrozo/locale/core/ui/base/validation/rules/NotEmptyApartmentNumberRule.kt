/*
 * Fails only a zero-length string with the empty apartment number message, so whitespace-only
 * input still counts as filled.
 */
package com.zalrozo.locale.core.ui.base.validation.rules

import com.zalrozo.locale.core.ui.base.R

class NotEmptyApartmentNumberRule : Rule<String> {
    override val errorMessage: Int
        get() = R.string.validation_error_empty_apartment_number

    override fun isValid(param: String): Boolean {
        return param.isNotEmpty()
    }
}
