/*
 * Singleton state showing that the store details are still loading.
 */
package com.zalrozo.locale.feature.stores.details

object StoreDetailsStateLoading : StoreDetailsViewState()
