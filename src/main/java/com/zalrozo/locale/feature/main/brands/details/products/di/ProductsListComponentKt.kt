/*
 * Passes getComponent a lambda that builds the component from the fragment's arguments and host
 * dependencies, then injects the fragment with the component it returns.
 */
package com.zalrozo.locale.feature.main.brands.details.products.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.main.brands.details.products.ProductsListFragment
import com.zalrozo.locale.feature.main.brands.details.products.list.ProductItem

fun ProductsListFragment.inject() {
    getComponent<ProductsListComponent> {
        // If the arguments or the list under PRODUCT_ITEMS_KEY are missing, a NullPointerException
        // is thrown, so the fragment must be created with this list.
        val productItems = arguments?.getParcelableArrayList<ProductItem>(PRODUCT_ITEMS_KEY)
            ?: throw NullPointerException("productItems must be supplied in ProductsListFragment args")
        DaggerProductsListComponent.factory().create(
            productItems,
            requireContext().applicationDeps(),
            requireActivity().navigationDeps()
        )
    }.inject(this)
}
