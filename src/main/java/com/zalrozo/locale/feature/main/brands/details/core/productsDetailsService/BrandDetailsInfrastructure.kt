/*
 * Serves brand details, product sections and stock data by reading brands, menus, stores and carts
 * from AppRepository. Each brand lookup scans the full brand list by id and throws
 * IllegalStateException when no brand matches. brandDetailsSections builds product sections by
 * combining the brand, its menu and the out-of-stock ids from outOfStockIds. outOfStockIds fetches
 * stores and the cart concurrently and collects the unavailable product ids.
 */
package com.zalrozo.locale.feature.main.brands.details.core.productsDetailsService

import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.remote.api.models.Brand
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.ui.base.ext.orFalse
import com.zalrozo.locale.feature.main.brands.details.core.models.DomainMapper
import com.zalrozo.locale.feature.main.brands.details.core.models.ProductItemPresentation
import com.zalrozo.locale.feature.main.brands.details.core.models.Tag

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class BrandDetailsInfrastructure @Inject constructor(
    private val appRepository: AppRepository,
    private val preferencesHelper: PreferencesHelper
) : BrandDetailsService {

    override suspend fun currentBrand(brandId: Int): Brand {
        val brands = appRepository.getBrands()
        return brands.find { it.id == brandId }
            ?: throw IllegalStateException("Could not find brand with id $brandId")
    }

    override suspend fun retrieveBrandDetails(brandId: Int): BrandDetails {
        val result = coroutineScope {
            val brand = currentBrand(brandId)
            // Missing text and image fields become empty strings, and a missing position becomes
            // -1.
            BrandDetails(
                id = brand.id,
                name = brand.name ?: "",
                disclaimer = brand.disclaimer,
                logoUrl = brand.logo?.original ?: "",
                heroImageUrl = brand.heroImage?.original ?: "",
                primaryColor = DomainMapper.stringToColor(brand.primaryColor ?: ""),
                secondaryColor = DomainMapper.stringToColor(brand.secondaryColor ?: ""),
                position = brand.position ?: -1
            )
        }
        return result
    }

    override suspend fun brandDetailsSections(brandId: Int): Map<Tag, List<ProductItemPresentation>> {
        val result = coroutineScope {
            // The menu and brand requests run concurrently; awaiting the same Deferred again at
            // the later steps reuses its value without refetching.
            val menu = async { appRepository.retrieveBrandMenu(brandId) }
            val brands = async { appRepository.getBrands() }
            val brand = brands.await().find { it.id == brandId }
                ?: throw IllegalStateException("Could not find brand with id $brandId")
            val categories = menu.await().categories
            val tags = categories.map(DomainMapper::toPresentation)
                .sortedBy { it.position }

            val outOfStockItems = outOfStockIds(brandId)
            val products = DomainMapper.retrieveProductPresentations(outOfStockItems, brand, menu.await(), preferencesHelper)
            // associateWith keeps the position order of the tags, and the filter drops tags with
            // no products, so tags A and B with B having no products yield only A.
            val sections = tags.associateWith { section -> products.filter { it.tagId == section.id } }
                .filter { it.value.isNotEmpty() }

            sections
        }
        return result
    }

    override suspend fun sortedBrandIds(): List<Int> {
        // A null comingSoon counts as available, and brands without a position sort first.
        val ids = appRepository.getBrands()
            .filter { it.comingSoon != true }
            .sortedBy { it.position }
            .map { it.id }

        return ids
    }

    override suspend fun outOfStockIds(brandId: Int): List<Int> {
        val ids = coroutineScope {
            val stores = async { appRepository.getStores() }
            val cart = async {
                // This first cart response is the fallback if the retry below throws.
                val cart = appRepository.getCartApiResponse()

                getOrElseCatching({
                    appRepository.getCartApiResponse() ?: appRepository.getCartAndWallet().cart
                }, cart)
            }

            val storeItems = stores.await()
            val addressesId = cart.await()?.addressId

            // Without a cart addressId the result is empty; for brandId 5, a store with brandIds
            // [3, 5] and out-of-stock productIds [10, null] contributes [10].
            storeItems
                .takeIf { addressesId != null }
                ?.filter { it.brandIds.orEmpty().contains(brandId) }
                ?.map { store -> store.outOfStockItems.orEmpty().mapNotNull { it.productId } }
                ?.flatten()
                .orEmpty()
        }

        return ids
    }

    // Returns the result of [action], or [orElse] when it fails.
    private suspend fun <T> getOrElseCatching(action: suspend () -> T, orElse: T): T {
        // Any Throwable from action is caught and replaced by orElse.
        return try {
            action()
        } catch (e: Throwable) {
            orElse
        }
    }
}
