/*
 * Stateless singleton case of the sealed ShowOrHideAddToCartViewState hierarchy, compared by
 * identity.
 */
package com.zalrozo.locale.feature.product.customization

internal object ShowAddToCartViewState : ShowOrHideAddToCartViewState()
