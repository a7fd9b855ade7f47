/*
 * One check: a pass or fail test plus its failure message resource.
 */
package com.zalrozo.locale.core.ui.base.validation.rules

import androidx.annotation.StringRes

interface Rule<T> {
    @get:StringRes
    val errorMessage: Int

    fun isValid(param: T): Boolean
}
