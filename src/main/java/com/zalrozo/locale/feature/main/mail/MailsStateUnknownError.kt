/*
 * Unknown failure state; a null message means no on-screen error.
 */
package com.zalrozo.locale.feature.main.mail

data class MailsStateUnknownError(val errorMessage: String?) : MailsViewState()
