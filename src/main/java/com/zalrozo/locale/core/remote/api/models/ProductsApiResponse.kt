/*
 * Gives the product list response its own type: an ArrayList of ProductApiModel entries.
 */
package com.zalrozo.locale.core.remote.api.models

class ProductsApiResponse : ArrayList<ProductApiModel>(){
    override val size: Int
        get() = super.size
}
