/*
 * Qualifier marking the nullable browser title binding, separate from the url String.
 */
package com.zalrozo.locale.feature.browser.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class TitleQualifier(val value: String = URL_KEY)
