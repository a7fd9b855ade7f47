/*
 * Dagger map key that lets ViewModel bindings be collected into a map keyed by their class.
 */
package com.zalrozo.locale.core.di.viewmodel

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.reflect.KClass

@MapKey
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelKey(val classKey: KClass<out ViewModel>)
