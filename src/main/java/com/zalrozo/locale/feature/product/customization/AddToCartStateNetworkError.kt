/*
 * AddToCartViewState singleton with no payload, so check it with is or equality.
 */
package com.zalrozo.locale.feature.product.customization

object AddToCartStateNetworkError : AddToCartViewState()
