/*
 * Sealed root of the affiliate states, so a when over it can be exhaustive.
 */
package com.zalrozo.locale.feature.lunch_club.verification

internal sealed class AffiliateViewState
