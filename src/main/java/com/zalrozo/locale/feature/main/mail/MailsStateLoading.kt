/*
 * Singleton state meaning mails are loading; the fragment shows its indicator.
 */
package com.zalrozo.locale.feature.main.mail

object MailsStateLoading : MailsViewState()
