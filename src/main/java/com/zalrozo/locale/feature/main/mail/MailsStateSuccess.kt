/*
 * Carries the loaded mail items; an empty list shows the empty state.
 */
package com.zalrozo.locale.feature.main.mail

import com.zalrozo.locale.feature.main.mail.list.MailItem

data class MailsStateSuccess(val mails: List<MailItem>) : MailsViewState()
