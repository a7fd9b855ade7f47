/*
 * Success state wrapping the list of `Suggestion` objects from the what3words Java wrapper; the
 * list may be empty.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

import com.what3words.javawrapper.response.Suggestion

data class W3wSuggestionsStateSuccess(
    val suggestions: List<Suggestion>
) : W3wSuggestionsViewState()
