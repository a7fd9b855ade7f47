/*
 * Singleton loading state within the ReadMailViewState hierarchy, like MailsStateLoading.
 */
package com.zalrozo.locale.feature.main.mail

object ReadMailStateLoading : ReadMailViewState()
