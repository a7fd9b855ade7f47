/*
 * Names the four kinds of change request: password, email, phone or lock.
 */
package com.zalrozo.locale.features.auth.login.core.models

enum class AuthChangeRequestType {
    Password, Email, Phone, Lock
}
