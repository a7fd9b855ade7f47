/*
 * Stateless singleton view state signalling that the catering request completed without error.
 */
package com.zalrozo.locale.feature.main.brands.catering

object CateringStateSuccess : CateringViewState()
