/*
 * A singleton state of AffiliateViewState with no fields, so every use shares one instance.
 */
package com.zalrozo.locale.feature.lunch_club.connect

object AffiliateStateLoading: AffiliateViewState()
