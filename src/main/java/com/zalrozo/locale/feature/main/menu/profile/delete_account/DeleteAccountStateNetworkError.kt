package com.zalrozo.locale.feature.main.menu.profile.delete_account

/**
 * State : Network error
 */
object DeleteAccountStateNetworkError : DeleteAccountViewState()
