/*
 * Qualifier for the injected edit address id; its value defaults to the matching arguments key.
 */
package com.zalrozo.locale.feature.create_edit_address.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class EditAddressIdQualifier(val value: String = EDIT_ADDRESS_ID_KEY)
