package com.zalrozo.locale.feature.create_edit_address.viewstates

/**
 * Sealed, so every state lives in this package and a when over them can be exhaustive.
 */
sealed class CreateAddressViewState
