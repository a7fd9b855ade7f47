/*
 * Dagger qualifier, kept at runtime, that tags the menu item id binding; its value defaults to
 * MENU_ID_KEY.
 */
package com.zalrozo.locale.feature.product.nutrition.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MenuItemIdQualifier(val value: String = MENU_ID_KEY)
