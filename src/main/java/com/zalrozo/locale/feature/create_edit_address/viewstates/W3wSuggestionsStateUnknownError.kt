/*
 * Unknown-failure state for W3w suggestions whose error message is nullable and may be absent.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

data class W3wSuggestionsStateUnknownError(
    val errorMessage: String?
) : W3wSuggestionsViewState()
