/*
 * Single shared state marking that the account deletion finished without exception.
 */
package com.zalrozo.locale.feature.main.menu.profile.delete_account

object DeleteAccountStateSuccess : DeleteAccountViewState()
