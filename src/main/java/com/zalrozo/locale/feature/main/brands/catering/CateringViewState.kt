/*
 * Sealed root of the catering view states, so `when` checks over them can be exhaustive.
 */
package com.zalrozo.locale.feature.main.brands.catering

sealed class CateringViewState
