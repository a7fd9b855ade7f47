/*
 * Maps a CustomizeInfo to its name, or to an empty string when the name is null.
 */
package com.zalrozo.locale.core.remote.api.models

internal object CustomizeInfoNameSelector :
    Function1<CartApiModel.Product.CustomizeInfo, CharSequence> {
    override operator fun invoke(it: CartApiModel.Product.CustomizeInfo): CharSequence = it.name ?: ""
}
