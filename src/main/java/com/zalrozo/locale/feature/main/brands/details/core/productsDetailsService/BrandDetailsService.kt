/*
 * Declares suspending queries about a brand, all taking a brand id except sortedBrandIds, which
 * returns an ordered list of ids.
 */
package com.zalrozo.locale.feature.main.brands.details.core.productsDetailsService

import com.zalrozo.locale.core.remote.api.models.Brand
import com.zalrozo.locale.feature.main.brands.details.core.models.ProductItemPresentation
import com.zalrozo.locale.feature.main.brands.details.core.models.Tag

interface BrandDetailsService {
   suspend fun retrieveBrandDetails(brandId: Int): BrandDetails
   /**
    * Groups product presentations by Tag; a map keeps at most one list per tag.
    */
   suspend fun brandDetailsSections(brandId: Int): Map<Tag, List<ProductItemPresentation>>
   suspend fun currentBrand(brandId: Int): Brand
   suspend fun outOfStockIds(brandId: Int): List<Int>
   suspend fun sortedBrandIds(): List<Int>
}
