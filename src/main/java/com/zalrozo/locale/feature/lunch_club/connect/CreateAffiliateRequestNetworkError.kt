package com.zalrozo.locale.feature.lunch_club.connect

/**
 * A singleton CreateAffiliateRequestViewState with no fields; it carries no error detail.
 */
object CreateAffiliateRequestNetworkError : CreateAffiliateRequestViewState()
