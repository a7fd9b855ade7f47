/*
 * Bundle argument key from which the sign-up injector reads the campaign slug or id.
 */
package com.zalrozo.locale.feature.auth.signup.di

const val CAMPAIGN_ID_KEY = "campaign-id"
