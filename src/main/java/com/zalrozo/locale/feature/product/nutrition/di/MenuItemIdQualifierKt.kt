/*
 * Single key shared by the fragment arguments lookup and the qualifier's default value.
 */
@file:JvmName("MenuItemIdQualifierKt")

package com.zalrozo.locale.feature.product.nutrition.di

const val MENU_ID_KEY = "menu-item-id"
