/*
 * Success screen state that carries a single message string.
 */
package com.zalrozo.locale.feature.auth.merge.duplicated.accounts

internal data class MergeDuplicatedAccountsStateSuccess(val message: String) :
    MergeDuplicatedAccountsViewState()
