/*
 * Qualifier for injection that marks this binding apart from equally typed ones.
 */
package com.zalrozo.locale.core.di.component

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
