/*
 * Single shared state showing that a catering request is still in progress.
 */
package com.zalrozo.locale.feature.main.brands.catering

object CateringStateLoading : CateringViewState()
