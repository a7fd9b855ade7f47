/*
 * Holds the credentials for one login, either an email with password or a contact method with a
 * PIN.
 */
package com.zalrozo.locale.features.auth.login.core.models

sealed class LoginInformation {
    data class Email(val email: String, val password: String) : LoginInformation()
    data class MagicLink(val method: AuthInformationMethod, val pin: String) : LoginInformation()
}
