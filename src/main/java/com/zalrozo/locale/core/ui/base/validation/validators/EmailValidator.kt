/*
 * Checks emptiness before format, so an empty field reports the empty-email message rather than
 * the format one.
 */
package com.zalrozo.locale.core.ui.base.validation.validators

import com.zalrozo.locale.core.ui.base.validation.rules.EmailFormatRule
import com.zalrozo.locale.core.ui.base.validation.rules.NotEmptyEmailRule
import com.zalrozo.locale.core.ui.base.validation.rules.Rule

class EmailValidator : Validator<String> {

    override var success: Boolean = false

    override val listOfRules: List<Rule<String>> = listOf(
        NotEmptyEmailRule(),
        EmailFormatRule()
    )
}
