/*
 * Sealed root of the mail list states, which the fragment handles with when.
 */
package com.zalrozo.locale.feature.main.mail

sealed class MailsViewState
