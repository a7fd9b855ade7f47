/*
 * Loading state as a singleton with no data, so every use is the same instance.
 */
package com.zalrozo.locale.feature.main.wallet

object CouponsStateLoading : CouponsViewState()
