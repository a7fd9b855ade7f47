/*
 * Screen state for an unclassified error, holding its error message.
 */
package com.zalrozo.locale.feature.auth.merge.duplicated.accounts

internal data class MergeDuplicatedAccountsStateUnknownError(val errorMessage: String) :
    MergeDuplicatedAccountsViewState()
