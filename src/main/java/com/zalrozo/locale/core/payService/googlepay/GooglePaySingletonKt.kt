/*
 * Holds the request code that matches Google Pay results in the activity.
 */
@file:JvmName("GooglePaySingletonKt")

package com.zalrozo.locale.core.payService.googlepay

const val LOAD_GOOGLE_PAY_DATA_REQUEST_CODE = 19841
