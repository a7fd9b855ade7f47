/*
 * Bundle argument key from which the sign-up injector reads the campaign token.
 */
package com.zalrozo.locale.feature.auth.signup.di

const val CAMPAIGN_TOKEN_KEY = "campaign-token"
