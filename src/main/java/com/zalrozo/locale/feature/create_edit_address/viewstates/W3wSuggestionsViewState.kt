/*
 * Sealed base for W3w suggestion states, letting a `when` over its subclasses be exhaustive
 * without an else.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

sealed class W3wSuggestionsViewState
