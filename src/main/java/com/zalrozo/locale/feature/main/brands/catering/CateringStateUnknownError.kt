/*
 * View state for an unexpected failure, whose message may be null.
 */
package com.zalrozo.locale.feature.main.brands.catering

data class CateringStateUnknownError(val errorMessage: String?) : CateringViewState()
