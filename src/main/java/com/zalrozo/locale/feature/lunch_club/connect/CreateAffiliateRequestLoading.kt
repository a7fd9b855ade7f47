/*
 * A singleton CreateAffiliateRequestViewState with no fields, so every use shares one instance.
 */
package com.zalrozo.locale.feature.lunch_club.connect

object CreateAffiliateRequestLoading : CreateAffiliateRequestViewState()
