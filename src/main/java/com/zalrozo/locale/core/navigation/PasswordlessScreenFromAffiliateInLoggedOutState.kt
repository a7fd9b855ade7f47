/*
 * Destination that takes an affiliate ID; as a plain class, it compares by identity.
 */
package com.zalrozo.locale.core.navigation

class PasswordlessScreenFromAffiliateInLoggedOutState(val affiliateId: Int) : Screen()
