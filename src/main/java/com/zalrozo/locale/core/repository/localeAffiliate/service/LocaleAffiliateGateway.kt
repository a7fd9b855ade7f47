/*
 * Declares the Retrofit endpoint that sets the default affiliate address as a suspend PUT carrying
 * the id request, returning the raw Response so a non-2xx status arrives as a value rather than an
 * exception.
 */
package com.zalrozo.locale.core.repository.localeAffiliate.service

import com.zalrozo.locale.core.repository.localeAffiliate.models.internal.AffiliateDefaultAddressRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

interface LocaleAffiliateGateway {

    /**
     * Sets the default affiliate address.
     */
    @PUT("v2/affiliates/addresses")
    suspend fun setDefaultAddress(@Body request: AffiliateDefaultAddressRequest): Response<Unit>
}
