/*
 * Cart store success is a singleton and carries no result data.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

internal object CartStoreStateSuccess : CartStoreViewState()
