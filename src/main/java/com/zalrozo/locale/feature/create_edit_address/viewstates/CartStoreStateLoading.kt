/*
 * Singleton cart store state with no data, used while loading.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

internal object CartStoreStateLoading : CartStoreViewState()
