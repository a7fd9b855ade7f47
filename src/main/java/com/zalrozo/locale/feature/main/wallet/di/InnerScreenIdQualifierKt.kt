@file:JvmName("InnerScreenIdQualifierKt")

package com.zalrozo.locale.feature.main.wallet.di

/**
 * Argument key holding the optional inner screen id of the wallet fragment,
 * also used as the name of [InnerScreenIdQualifier].
 */
const val INNER_SCREEN_ID_KEY = "inner-screen-id"
