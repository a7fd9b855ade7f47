/*
 * Returns true only for non-empty text that wholly matches Android's email pattern.
 */
package com.zalrozo.locale.core.ui.base.ext

import android.util.Patterns

fun CharSequence?.isValidEmail() =
    !isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
