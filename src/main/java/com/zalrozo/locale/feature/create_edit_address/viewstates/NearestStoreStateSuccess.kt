/*
 * Nearest-store success result holding the store id and the store name.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

data class NearestStoreStateSuccess(
    val storeId: Int,
    val storeName: String
) : NearestStoreViewState()
