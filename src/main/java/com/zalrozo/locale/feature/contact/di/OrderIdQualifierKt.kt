package com.zalrozo.locale.feature.contact.di

/**
 * Used both as the fragment argument key and as OrderIdQualifier's default value.
 */
const val ORDER_ID_KEY = "order-id"
