/*
 * View state for a server failure, carrying its message as non-null text.
 */
package com.zalrozo.locale.feature.main.brands.catering

data class CateringStateServerError(val errorMessage: String) : CateringViewState()
