/*
 * Qualifier that marks the injected MenuItemApiRequest; its key constant also names the fragment
 * argument that holds the request.
 */
package com.zalrozo.locale.feature.main.subscription_confirmation.di

import javax.inject.Qualifier

const val MENU_ITEM_API_REQUEST_KEY = "MENU_ITEM_API_REQUEST_KEY"

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class MenuItemApiRequestQualifier(val value: String = MENU_ITEM_API_REQUEST_KEY)
