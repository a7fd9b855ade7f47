/*
 * Sign-up destination carrying a required, non-null integer affiliateId and nothing else.
 */
package com.zalrozo.locale.core.navigation

data class SignUpScreenFromAffiliateInLoggedOutState(val affiliateId: Int) : Screen()
