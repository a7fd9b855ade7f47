/*
 * Sealed base type that the merge screen's state data classes extend.
 */
package com.zalrozo.locale.feature.auth.merge.duplicated.accounts

internal sealed class MergeDuplicatedAccountsViewState
