/*
 * Copies a product item's name, description, quantity and formatted price into the product row's
 * views, then asks Coil to load the item's image into the product image view.
 */
package com.zalrozo.locale.feature.order.summary.list

import coil.Coil
import coil.request.ImageRequest

import com.zalrozo.locale.core.ui.base.ext.toDhsPrice
import com.zalrozo.locale.feature.order.summary.databinding.OrderProductItemBinding

class OrderProductViewBinder(private val binding: OrderProductItemBinding) {

    fun bind(item: OrderProductItem) {
        binding.productNameTextView.text = item.name
        binding.productDetailsTextView.text = item.description
        // A quantity of 3 shows as "3x".
        binding.quantityTextView.text = "${item.quantity}x"
        binding.priceTextView.text = item.price.toDhsPrice()
        val productImageView = binding.productImageView
        // The load is queued and finishes later, after bind returns.
        Coil.imageLoader(productImageView.context).enqueue(
            ImageRequest.Builder(productImageView.context)
                .data(item.image)
                .target(productImageView)
                .build()
        )
    }
}
