/*
 * Implements the affiliate service by wrapping an address id in a request body and sending it
 * through the Retrofit gateway on the injected dispatcher.
 */
package com.zalrozo.locale.core.repository.localeAffiliate

import com.zalrozo.locale.core.repository.localeAffiliate.models.internal.AffiliateDefaultAddressRequest
import com.zalrozo.locale.core.repository.localeAffiliate.service.LocaleAffiliateGateway
import com.zalrozo.locale.core.repository.localeAffiliate.service.LocaleAffiliateService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LocaleAffiliateInfrastructure @Inject internal constructor(
    private val gateway: LocaleAffiliateGateway,
    private val dispatcher: CoroutineDispatcher
) : LocaleAffiliateService {

    /**
     * The declared Unit type means the gateway's Response is not passed back to the caller.
     */
    override suspend fun setDefaultAffiliateAddress(addressId: Int): Unit = withContext(dispatcher) {
        val request = AffiliateDefaultAddressRequest(addressId)
        gateway.setDefaultAddress(request)
    }
}
