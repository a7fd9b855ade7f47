/*
 * Singleton join-request success state; it carries no response data at all.
 */
package com.zalrozo.locale.feature.lunch_club.verification

internal object JoinToAffiliateRequestSuccess : JoinToAffiliateRequestViewState()
