/*
 * Read-mail view state carrying the list of mail items to display.
 */
package com.zalrozo.locale.feature.main.mail

import com.zalrozo.locale.feature.main.mail.list.MailItem

data class ReadMailStateSuccess(
    val mails: List<MailItem>
) : ReadMailViewState()
