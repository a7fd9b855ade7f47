package com.zalrozo.locale.feature.create_edit_address.viewstates

/**
 * Internal and sealed, so every state lives in this module and a when over them can be exhaustive.
 */
internal sealed class CreateAddressViewState
