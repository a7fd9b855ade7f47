/*
 * Reads a nullable Boolean as a plain one, with null counting as true for orTrue and as false for
 * orFalse.
 */
package com.zalrozo.locale.core.ui.base.ext

val Boolean?.orTrue: Boolean
    get() {
        return this ?: true
    }

val Boolean?.orFalse: Boolean
    get() {
        return this ?: false
    }
