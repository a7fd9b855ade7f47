package com.zalrozo.locale.feature.contact.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

/**
 * Qualifier used to resolve [ContactComponent] dependencies.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class OrderIdQualifier(val value: String = ORDER_ID_KEY)
