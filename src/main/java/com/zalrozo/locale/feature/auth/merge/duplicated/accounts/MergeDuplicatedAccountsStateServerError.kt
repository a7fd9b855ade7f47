/*
 * Screen state for a server error, holding the error message as text.
 */
package com.zalrozo.locale.feature.auth.merge.duplicated.accounts

internal data class MergeDuplicatedAccountsStateServerError(val errorMessage: String) :
    MergeDuplicatedAccountsViewState()
