/*
 * AddToCartViewState subtype with no data, a single shared object instance.
 */
package com.zalrozo.locale.feature.product.customization

object AddToCartStateLoading : AddToCartViewState()
