/*
 * Holds the string resource id of the first rule that failed.
 */
package com.zalrozo.locale.core.ui.base.validation.validators

import androidx.annotation.StringRes

data class ErrorResult(@StringRes val errorMessageId: Int)
