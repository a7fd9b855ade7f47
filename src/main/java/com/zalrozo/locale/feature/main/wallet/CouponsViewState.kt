/*
 * Sealed root of the coupon states, letting a when over them be exhaustive.
 */
package com.zalrozo.locale.feature.main.wallet

sealed class CouponsViewState
