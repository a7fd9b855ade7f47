/*
 * Declares string key constants for payment values such as order and delivery group ids, order
 * presentation, allowed payment methods and tips amount.
 */
package com.zalrozo.locale.feature.pay.di

const val ORDER_ID_KEY = "order-id"

const val DELIVERY_GROUP_ID_KEY = "delivery-group-id"

const val PAYMENT_ORDER_PRESENTATION_KEY = "payment-order-key"

const val IS_CASH_ALLOWED = "is-cash-allowed"

const val IS_CREDIT_CARD_ALLOWED = "is-credit-card-allowed"

const val TIPS_AMOUNT_KEY = "tips-amount-key"

const val IS_GOOGLE_PAY_ALLOWED = "is-google-pay-allowed"
