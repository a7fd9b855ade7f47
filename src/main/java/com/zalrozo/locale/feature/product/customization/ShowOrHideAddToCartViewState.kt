/*
 * Sealed parent whose subclasses, such as ShowAddToCartViewState, must share this package.
 */
package com.zalrozo.locale.feature.product.customization

internal sealed class ShowOrHideAddToCartViewState
