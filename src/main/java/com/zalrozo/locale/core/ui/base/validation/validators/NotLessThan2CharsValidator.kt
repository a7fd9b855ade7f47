/*
 * Checks emptiness before the two-character minimum, so "" reports the empty-string message and
 * "a" reports the too-short one.
 */
package com.zalrozo.locale.core.ui.base.validation.validators

import com.zalrozo.locale.core.ui.base.validation.rules.NotEmptyStringRule
import com.zalrozo.locale.core.ui.base.validation.rules.NotLessThan2CharsStringRule
import com.zalrozo.locale.core.ui.base.validation.rules.Rule

class NotLessThan2CharsValidator : Validator<String> {
    override var success: Boolean = false

    /**
     * If these two rules were swapped, an empty string would get the too-short message instead.
     */
    override val listOfRules: List<Rule<String>> = listOf(
        NotEmptyStringRule(),
        NotLessThan2CharsStringRule()
    )
}
