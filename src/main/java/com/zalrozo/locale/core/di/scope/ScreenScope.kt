/*
 * Scope annotation; RUNTIME retention keeps it visible to reflection as well.
 */
package com.zalrozo.locale.core.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScreenScope
