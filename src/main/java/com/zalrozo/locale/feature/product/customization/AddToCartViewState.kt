/*
 * Sealed base for add-to-cart states, so a when over its subtypes can be exhaustive without an
 * else branch.
 */
package com.zalrozo.locale.feature.product.customization

sealed class AddToCartViewState
