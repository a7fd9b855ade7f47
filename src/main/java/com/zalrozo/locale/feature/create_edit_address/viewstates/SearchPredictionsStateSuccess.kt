/*
 * Search-predictions success wrapping SearchPredicationItem entries; nothing in the type stops the
 * list being empty.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

import com.zalrozo.locale.feature.create_edit_address.list.SearchPredicationItem

data class SearchPredictionsStateSuccess(
    val predictions: List<SearchPredicationItem>
) : SearchPredictionsViewState()
