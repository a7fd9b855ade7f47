/*
 * Injection qualifier; BINARY retention stores it in class files but hides it from runtime
 * reflection.
 */
package com.zalrozo.locale.core.di.component

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
