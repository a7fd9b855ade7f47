/*
 * Single state showing that the merge request is in progress.
 */
package com.zalrozo.locale.feature.auth.merge.duplicated.accounts

internal object MergeDuplicatedAccountsStateLoading : MergeDuplicatedAccountsViewState()
