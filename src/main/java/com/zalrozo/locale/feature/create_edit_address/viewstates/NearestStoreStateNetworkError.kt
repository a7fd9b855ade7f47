/*
 * Network-failure result with no data, so one shared object serves every use.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

object NearestStoreStateNetworkError : NearestStoreViewState()
