/*
 * Gets ApplicationDeps from any Context's application, throwing IllegalArgumentException if it
 * lacks HasApplicationDeps.
 */
package com.zalrozo.locale.appdeps

import android.content.Context

fun Context.applicationDeps(): ApplicationDeps {
    return (applicationContext as? HasApplicationDeps)?.applicationDeps
        ?: throw IllegalArgumentException("Appliciation must implement HasApplicationDeps")
}
