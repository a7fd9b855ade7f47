/*
 * Key used both as the qualifier's default value and to read the id from the fragment's arguments.
 */
@file:JvmName("CartProductIdQualifierKt")

package com.zalrozo.locale.feature.main.cart.product.quantity.di

const val CART_PRODUCT_ID_KEY = "cart_product_id_key"
