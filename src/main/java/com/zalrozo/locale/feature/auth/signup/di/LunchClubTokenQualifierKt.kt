/*
 * Bundle argument key from which the sign-up injector reads the lunch club token.
 */
package com.zalrozo.locale.feature.auth.signup.di

const val LUNCH_CLUB_TOKEN_KEY = "lunch-club-token-qualifier"
