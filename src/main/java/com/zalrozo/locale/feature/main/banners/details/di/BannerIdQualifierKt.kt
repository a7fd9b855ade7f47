/*
 * Bundle key under which the fragment expects the banner id.
 */
package com.zalrozo.locale.feature.main.banners.details.di

const val BANNER_ID_KEY = "banner-id"
