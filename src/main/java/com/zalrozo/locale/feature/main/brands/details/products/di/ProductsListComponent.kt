/*
 * Declares the screen-scoped Dagger graph for the product list. It takes application and
 * navigation dependencies plus a product list from the caller, and injects ProductsListFragment.
 */
package com.zalrozo.locale.feature.main.brands.details.products.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.main.brands.details.products.ProductsListFragment
import com.zalrozo.locale.feature.main.brands.details.products.list.ProductItem

import dagger.BindsInstance
import dagger.Component

import java.util.ArrayList

@ScreenScope
@Component(
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
    modules = [ProductsListModule::class]
)
interface ProductsListComponent {
    fun inject(productsListFragment: ProductsListFragment)

    @Component.Factory
    interface Factory {
        // The product list is bound as an instance under the qualifier, so anything in this graph
        // can inject the qualified ArrayList<ProductItem>.
        fun create(
            @BindsInstance @ProductItemsQualifier productItems: ArrayList<ProductItem>,
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): ProductsListComponent
    }
}
