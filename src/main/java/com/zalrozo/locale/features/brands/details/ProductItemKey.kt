/*
 * Keys each product row by its presentation id and ignores the index, so a row keeps its key when
 * its position changes.
 */
package com.zalrozo.locale.features.brands.details

import com.zalrozo.locale.feature.main.brands.details.core.models.ProductItemPresentation

private object ProductItemKey : (Int, ProductItemPresentation) -> Any {
    override fun invoke(index: Int, presentationItem: ProductItemPresentation): Any = presentationItem.id
}
