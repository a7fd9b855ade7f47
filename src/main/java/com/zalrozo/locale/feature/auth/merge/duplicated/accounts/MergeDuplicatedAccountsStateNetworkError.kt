/*
 * Single state for a merge request that failed with a network error.
 */
package com.zalrozo.locale.feature.auth.merge.duplicated.accounts

internal object MergeDuplicatedAccountsStateNetworkError : MergeDuplicatedAccountsViewState()
