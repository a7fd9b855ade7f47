/*
 * Unknown-failure state; its type allows null, but the ViewModel always passes a string.
 */
package com.zalrozo.locale.feature.main.menu.profile.delete_account

data class DeleteAccountStateUnknownError(val errorMessage: String?) : DeleteAccountViewState()
