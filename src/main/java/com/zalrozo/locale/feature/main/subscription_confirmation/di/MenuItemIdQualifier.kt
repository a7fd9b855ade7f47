/*
 * Qualifier that marks the injected Int product id; its key also names the fragment argument
 * holding that id.
 */
package com.zalrozo.locale.feature.main.subscription_confirmation.di

import javax.inject.Qualifier

const val MENU_ITEM_ID_KEY = "menu-item-id"

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class MenuItemIdQualifier(val value: String = MENU_ITEM_ID_KEY)
