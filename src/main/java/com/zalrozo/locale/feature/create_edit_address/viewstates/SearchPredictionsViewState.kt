/*
 * Sealed parent, so a when over prediction-search states needs no else.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

sealed class SearchPredictionsViewState
