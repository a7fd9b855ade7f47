/*
 * Screen carrying an affiliateId; as a plain class, two instances with the same id are still not
 * equal.
 */
package com.zalrozo.locale.core.navigation

class LoginScreenFromAffiliateInLoggedOutState(val affiliateId: Int) : Screen()
