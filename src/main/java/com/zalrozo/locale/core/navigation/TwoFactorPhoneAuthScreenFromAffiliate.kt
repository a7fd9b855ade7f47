/*
 * Screen carrying affiliateId as a plain class, so no generated equals or copy.
 */
package com.zalrozo.locale.core.navigation

class TwoFactorPhoneAuthScreenFromAffiliate(
    val affiliateId: Int
) : Screen()
