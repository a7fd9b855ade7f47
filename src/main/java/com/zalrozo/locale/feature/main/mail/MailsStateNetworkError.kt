/*
 * Singleton state for a network failure; a generic network message is shown.
 */
package com.zalrozo.locale.feature.main.mail

object MailsStateNetworkError : MailsViewState()
