/*
 * Names the five providers a sign-in can go through, one of them password-less.
 */
package com.zalrozo.locale.features.auth.login.core.models

enum class AuthInformationProvider {
    Identity, Facebook, Twitter, Google, PasswordLess
}
