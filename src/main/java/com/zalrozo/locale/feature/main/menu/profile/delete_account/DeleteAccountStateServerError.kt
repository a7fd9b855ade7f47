/*
 * Delete-account view state holding the server's error message as text.
 */
package com.zalrozo.locale.feature.main.menu.profile.delete_account

data class DeleteAccountStateServerError(val errorMessage: String) : DeleteAccountViewState()
