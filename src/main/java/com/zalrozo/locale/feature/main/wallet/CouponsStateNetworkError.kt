/*
 * Network error state as a data-free singleton compared by identity.
 */
package com.zalrozo.locale.feature.main.wallet

object CouponsStateNetworkError : CouponsViewState()
