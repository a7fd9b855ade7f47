/*
 * Server failure state whose message is both shown and logged.
 */
package com.zalrozo.locale.feature.main.mail

data class MailsStateServerError(val errorMessage: String) : MailsViewState()
