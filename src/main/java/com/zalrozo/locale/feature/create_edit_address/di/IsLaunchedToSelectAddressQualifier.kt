/*
 * Qualifier for the Boolean? bound from IS_LAUNCHED_TO_SELECT_ADDRESS_ID_KEY, so it is not
 * confused with the other flag.
 */
package com.zalrozo.locale.feature.create_edit_address.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class IsLaunchedToSelectAddressQualifier(val value: String = IS_LAUNCHED_TO_SELECT_ADDRESS_ID_KEY)
