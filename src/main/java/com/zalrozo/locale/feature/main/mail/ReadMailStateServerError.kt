/*
 * Read-mail view state that carries a non-null error message.
 */
package com.zalrozo.locale.feature.main.mail

data class ReadMailStateServerError(
    val errorMessage: String
) : ReadMailViewState()
