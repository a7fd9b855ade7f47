/*
 * Internal singleton with no data, a subtype of ShowOrHideAddToCartViewState, visible only within
 * this module.
 */
package com.zalrozo.locale.feature.product.customization

internal object HideAddToCartViewState : ShowOrHideAddToCartViewState()
