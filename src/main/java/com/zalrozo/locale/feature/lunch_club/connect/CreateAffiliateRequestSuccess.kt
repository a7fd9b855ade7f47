/*
 * A singleton success state with no payload, unlike AffiliateStateSuccess, which carries the
 * affiliate details.
 */
package com.zalrozo.locale.feature.lunch_club.connect

object CreateAffiliateRequestSuccess: CreateAffiliateRequestViewState()
