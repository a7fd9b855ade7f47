/*
 * Runs the rules in list order, stops at the first failure, and records the outcome in success.
 */
package com.zalrozo.locale.core.ui.base.validation.validators

import com.zalrozo.locale.core.ui.base.validation.rules.Rule

interface Validator<T> {
    var success: Boolean
    val listOfRules: List<Rule<T>>
    fun validate(param: T): ErrorResult? {
        var validationError: ErrorResult? = null

        // The first failing rule decides the error
        for (rule in listOfRules) {
            if (!rule.isValid(param)) {
                validationError = ErrorResult(rule.errorMessage)
                break
            }
        }
        // This is overwritten on every call, so it reflects only the latest input, and an empty
        // rule list always yields true.
        success = validationError == null
        return validationError
    }
}
