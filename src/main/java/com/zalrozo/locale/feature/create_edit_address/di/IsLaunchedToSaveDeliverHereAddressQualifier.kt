/*
 * Qualifier for the Boolean? bound from IS_LAUNCHED_TO_SAVE_DELIVER_HERE_ADDRESS_KEY, keeping it
 * distinct from the other Boolean? binding.
 */
package com.zalrozo.locale.feature.create_edit_address.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class IsLaunchedToSaveDeliverHereAddressQualifier(val value: String = IS_LAUNCHED_TO_SAVE_DELIVER_HERE_ADDRESS_KEY)
