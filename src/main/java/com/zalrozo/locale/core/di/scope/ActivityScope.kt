/*
 * Injection scope: bindings annotated with it get one instance per scoped component.
 */
package com.zalrozo.locale.core.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
