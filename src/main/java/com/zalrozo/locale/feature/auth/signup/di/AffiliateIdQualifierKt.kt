/*
 * Bundle argument key from which the sign-up injector reads the affiliate id.
 */
package com.zalrozo.locale.feature.auth.signup.di

const val AFFILIATE_ID_KEY = "AFFILIATE_ID_KEY"
