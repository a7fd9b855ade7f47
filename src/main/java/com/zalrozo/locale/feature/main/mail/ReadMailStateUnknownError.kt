/*
 * Read-mail error state whose message, unlike the server-error state, may be null.
 */
package com.zalrozo.locale.feature.main.mail

data class ReadMailStateUnknownError(
    val errorMessage: String?
) : ReadMailViewState()
