/*
 * Single shared state for a catering request that failed on the network.
 */
package com.zalrozo.locale.feature.main.brands.catering

object CateringStateNetworkError : CateringViewState()
