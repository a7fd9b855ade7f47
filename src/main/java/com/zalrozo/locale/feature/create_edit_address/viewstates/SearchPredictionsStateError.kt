/*
 * Search-predictions error that holds a message string which cannot be null.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

data class SearchPredictionsStateError(
    val errorMessage: String
) : SearchPredictionsViewState()
