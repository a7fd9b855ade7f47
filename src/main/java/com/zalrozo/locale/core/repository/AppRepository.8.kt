package com.zalrozo.locale.core.repository

import com.zalrozo.locale.core.remote.api.Api
import com.zalrozo.locale.core.remote.api.models.Brand
import com.zalrozo.locale.core.remote.api.models.BrandsMenuApiResponse
import com.zalrozo.locale.core.remote.api.models.BrandsSearchApiRequest
import com.zalrozo.locale.core.remote.api.models.CreateCreditCardApiRequest
import com.zalrozo.locale.core.remote.api.models.CreditCardApiResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppRepository @Inject constructor(
    private val api: Api
) {
    /**
     * In-memory caches that last as long as this singleton; null means not fetched yet.
     */
    private var brandsApiResponse: List<Brand>? = null
    private var brandsMenuApiResponse: BrandsMenuApiResponse? = null
    private var creditCardsApiResponse: List<CreditCardApiResponse>? = null

    suspend fun getBrands(shouldReturnNewCopy: Boolean = false): List<Brand> {
        // An empty cached list counts as missing, so an empty brand result is fetched again on
        // every call. The menu and card caches have no such check.
        if (brandsApiResponse != null && brandsApiResponse!!.isNotEmpty() && shouldReturnNewCopy.not()) {
            return brandsApiResponse!!
        }
        // The cache is assigned only after the request returns, so if it throws, the previous
        // value stays.
        brandsApiResponse = request { api.getBrands() }
        return brandsApiResponse!!
    }

    suspend fun searchForProducts(brandId: Int, query: String? = null, priceRange: LongRange? = null): List<Int> {
        return request {
            val brandsSearchApiRequest = BrandsSearchApiRequest(
                itemIdFilterQuery = query,
                priceRange = priceRange?.let {
                    // LongRange bounds are inclusive, so 500..1500 sends a minimum of 500 and a
                    // maximum of 1500 cents. A null range leaves the price filter null.
                    BrandsSearchApiRequest.PriceRange(
                        minimumPriceInCents = priceRange.first,
                        maximumPriceInCents = priceRange.last
                    )
                }
            )
            api.searchForProducts(id = brandId, request = brandsSearchApiRequest)
        }
    }

    suspend fun getBrandsMenu(shouldReturnNewCopy: Boolean = false): BrandsMenuApiResponse {
        if (brandsMenuApiResponse != null && shouldReturnNewCopy.not()) {
            return brandsMenuApiResponse!!
        }
        brandsMenuApiResponse = request { api.getBrandsMenu() }
        return brandsMenuApiResponse!!
    }

    suspend fun retrieveBrandMenu(id: Int): BrandsMenuApiResponse {
        return request { api.retrieveBrandMenu(id) }
    }

    suspend fun getCreditCards(shouldReturnNewCopy: Boolean = false): List<CreditCardApiResponse> {
        if (creditCardsApiResponse != null && shouldReturnNewCopy.not()) {
            return creditCardsApiResponse!!
        }
        creditCardsApiResponse = request { api.getCreditCards() }
        return creditCardsApiResponse!!
    }

    suspend fun createCreditCard(createCreditCardApiRequest: CreateCreditCardApiRequest): CreditCardApiResponse {
        return request { api.createCreditCard(createCreditCardApiRequest) }
    }
}
