/*
 * Single state for a merge request made with no accounts selected.
 */
package com.zalrozo.locale.feature.auth.merge.duplicated.accounts

internal object MergeDuplicatedAccountsStateEmpty : MergeDuplicatedAccountsViewState()
