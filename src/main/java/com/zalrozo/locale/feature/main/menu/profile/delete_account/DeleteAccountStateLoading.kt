package com.zalrozo.locale.feature.main.menu.profile.delete_account

/**
 * State : Loading
 */
object DeleteAccountStateLoading : DeleteAccountViewState()
