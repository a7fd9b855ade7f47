/*
 * A product callback that forwards the presentation item captured at construction to
 * onProductSelected, whatever item the caller passes in.
 */
package com.zalrozo.locale.features.brands.details

import com.zalrozo.locale.feature.main.brands.details.core.models.ProductItemPresentation

private class ProductSelectedAction(
    private val onProductSelected: (ProductItemPresentation) -> Unit,
    private val presentationItem: ProductItemPresentation
) : (ProductItemPresentation) -> Unit {
    override fun invoke(item: ProductItemPresentation) {
        onProductSelected(presentationItem)
    }
}
