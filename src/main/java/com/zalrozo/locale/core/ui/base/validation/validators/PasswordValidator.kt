/*
 * Checks emptiness, then length: "" gives the empty-password message, "abc" gives the
 * short-password message, and eight or more characters pass.
 */
package com.zalrozo.locale.core.ui.base.validation.validators

import com.zalrozo.locale.core.ui.base.validation.rules.NotEmptyPasswordRule
import com.zalrozo.locale.core.ui.base.validation.rules.PasswordLengthRule
import com.zalrozo.locale.core.ui.base.validation.rules.Rule

class PasswordValidator : Validator<String> {
    override var success: Boolean = false

    override val listOfRules: List<Rule<String>> = listOf(
        NotEmptyPasswordRule(),
        PasswordLengthRule()
    )
}
