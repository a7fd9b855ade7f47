/*
 * Gson maps the JSON suggestions array into a list of what3words Suggestion objects.
 */
package com.zalrozo.locale.core.remote.w3w.model

import com.google.gson.annotations.SerializedName
import com.what3words.javawrapper.response.Suggestion

data class W3wSuggestionsApiResponse(
    @SerializedName("suggestions")
    val suggestions: List<Suggestion>
)
