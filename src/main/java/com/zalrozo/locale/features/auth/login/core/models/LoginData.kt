/*
 * Carries a login result: the user, an optional token, and a duplicated-data flag with any
 * duplicate accounts.
 */
package com.zalrozo.locale.features.auth.login.core.models

import com.zalrozo.locale.features.auth.login.data.models.response.UserAndTokenApiResponse

data class LoginData(
    val user: User,
    val hasDuplicatedData: Boolean,
    val token: String?,
    val accountDuplications: List<UserAndTokenApiResponse.AccountDuplication>? = null
)
