/*
 * Qualifier marking the required browser url String binding in the component graph.
 */
package com.zalrozo.locale.feature.browser.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class UrlQualifier(val value: String = URL_KEY)
