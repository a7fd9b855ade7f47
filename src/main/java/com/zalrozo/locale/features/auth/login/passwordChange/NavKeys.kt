package com.zalrozo.locale.features.auth.login.passwordChange

/**
 * Navigation key for reading email.
 */
internal const val PASSWORD_CHANGE_EMAIL_KEY = "change-password-email-key"
/**
 * Navigation key for reading code.
 */
internal const val PASSWORD_CHANGE_CODE_KEY = "change-password-code-key"
