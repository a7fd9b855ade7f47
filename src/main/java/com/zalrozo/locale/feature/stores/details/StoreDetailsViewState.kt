/*
 * Closed base type for the store-details screen states, so when-branches over it can be
 * exhaustive.
 */
package com.zalrozo.locale.feature.stores.details

sealed class StoreDetailsViewState
