/*
 * Screen subclass that must be built with a non-null Int affiliateId.
 */
package com.zalrozo.locale.core.navigation

class AuthSignUpOptionsScreenFromAffiliateInLoggedOutState(val affiliateId: Int) : Screen()
