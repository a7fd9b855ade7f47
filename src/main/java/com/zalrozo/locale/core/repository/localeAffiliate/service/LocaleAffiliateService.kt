/*
 * Abstraction callers use to set the default affiliate address by id.
 */
package com.zalrozo.locale.core.repository.localeAffiliate.service

interface LocaleAffiliateService {
    suspend fun setDefaultAffiliateAddress(addressId: Int)
}
