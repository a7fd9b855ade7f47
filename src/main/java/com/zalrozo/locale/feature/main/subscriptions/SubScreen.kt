package com.zalrozo.locale.feature.main.subscriptions

import androidx.annotation.IntDef

/**
 * The tab a SubscriptionsFragment opens on: one of its *_SCREEN_INDEX constants.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    SubscriptionsFragment.CHOICES_SCREEN_INDEX,
    SubscriptionsFragment.ACTIVE_SCREEN_INDEX,
    SubscriptionsFragment.EXPIRED_SCREEN_INDEX
)
annotation class SubScreen
