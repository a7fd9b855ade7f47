/*
 * Qualifier marking which Int is the banner id; both uses rely on the default value.
 */
package com.zalrozo.locale.feature.main.banners.details.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class BannerIdQualifier(val value: String = BANNER_ID_KEY)
