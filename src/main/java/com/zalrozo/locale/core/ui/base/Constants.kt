/*
 * Shared string keys for confirmation and payment types, plus an empty-id marker, a default
 * country code and a request code.
 */
package com.zalrozo.locale.core.ui.base

const val ACTIVE_CONFIRMATION_PHONE = "phone"
const val ACTIVE_CONFIRMATION_PASSWORD = "password"
const val ACTIVE_CONFIRMATION_EMAIL = "email"
const val PAYMENT_TYPE_CARD = "card"
const val PAYMENT_TYPE_CASH = "cash"
const val PAYMENT_TYPE_GOOGLE_PAY = "google_pay"
const val EMPTY_INT_ID_VALUE = -1
const val DEFAULT_COUNTRY_CODE = 971
const val MY_SCAN_REQUEST_CODE: Int = 8648964
