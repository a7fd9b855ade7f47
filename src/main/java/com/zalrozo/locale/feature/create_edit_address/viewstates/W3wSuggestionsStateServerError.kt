/*
 * Server-failure state for W3w suggestions that always carries a non-null error message.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

data class W3wSuggestionsStateServerError(
    val errorMessage: String
) : W3wSuggestionsViewState()
