/*
 * Bundle key under which the fragment receives its store id.
 */
@file:JvmName("StoreIdQualifierKt")

package com.zalrozo.locale.feature.stores.details.di

const val STORE_ID_KEY = "store-id"
