/*
 * Key naming the auth-type value; it equals the literal the fragment inject reads.
 */
package com.zalrozo.locale.feature.auth.two_factor_auth.di

const val AUTH_TYPE_KEY = "auth_type"
