/*
 * Sealed parent, so a when over nearest-store states needs no else branch.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

sealed class NearestStoreViewState
