/*
 * EditProductFromSavedItemState subtype with no data, a single shared object instance.
 */
package com.zalrozo.locale.feature.product.customization

object EditProductFromSavedItemStateLoading : EditProductFromSavedItemState()
