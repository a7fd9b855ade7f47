/*
 * A validator with one rule, so only zero-length strings fail.
 */
package com.zalrozo.locale.core.ui.base.validation.validators

import com.zalrozo.locale.core.ui.base.validation.rules.NotEmptyStringRule

class NotEmptyValidator : Validator<String> {
    override var success: Boolean = false

    /**
     * The narrower element type still overrides List<Rule<String>> because Kotlin's List is
     * covariant.
     */
    override val listOfRules: List<NotEmptyStringRule> = listOf(
        NotEmptyStringRule()
    )
}
