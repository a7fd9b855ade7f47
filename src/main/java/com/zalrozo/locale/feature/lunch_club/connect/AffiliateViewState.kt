/*
 * Sealed base for the affiliate states, so a when over its subtypes can be exhaustive without an
 * else branch.
 */
package com.zalrozo.locale.feature.lunch_club.connect

sealed class AffiliateViewState
