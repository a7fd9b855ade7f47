/*
 * Screen with required affiliate id and sign-up flag; removeStack defaults true, so callers pass
 * the others by name.
 */
package com.zalrozo.locale.core.navigation

class AuthScreenFromAffiliateInLoggedOutState(
    val removeStack: Boolean = true,
    val affiliateId: Int,
    val startAuthSignUpOptions: Boolean
) : Screen()
