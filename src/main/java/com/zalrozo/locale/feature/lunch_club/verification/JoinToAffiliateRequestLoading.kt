/*
 * Singleton join-request state with no data; every use shares one instance.
 */
package com.zalrozo.locale.feature.lunch_club.verification

internal object JoinToAffiliateRequestLoading : JoinToAffiliateRequestViewState()
