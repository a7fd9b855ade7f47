/*
 * Singleton state for a store-details request that failed on the network.
 */
package com.zalrozo.locale.feature.stores.details

object StoreDetailsStateNetworkError : StoreDetailsViewState()
