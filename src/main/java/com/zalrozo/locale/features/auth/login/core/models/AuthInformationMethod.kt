/*
 * Holds an auth contact, either an email or a phone number with its country code kept separate.
 */
package com.zalrozo.locale.features.auth.login.core.models

sealed class AuthInformationMethod {
    data class Email(val value: String) : AuthInformationMethod()
    data class Phone(val countryCode: String, val number: String) : AuthInformationMethod()
}
