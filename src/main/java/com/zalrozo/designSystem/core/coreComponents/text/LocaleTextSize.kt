/*
 * Sizes are in sp, so they scale with the user's font-size setting. ExtraSmall (11sp) lies between
 * XxSmall and XSmall.
 */
package com.zalrozo.designSystem.core.coreComponents.text

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The app's type scale, smallest first.
 */
enum class LocaleTextSize(val textUnit: TextUnit) {
    Tiny(8.sp),
    XxSmall(10.sp),
    ExtraSmall(11.sp),
    XSmall(12.sp),
    Small(14.sp),
    Regular(16.sp),
    Large(18.sp),
    XLarge(24.sp),
    SuperLarge(32.sp),
}
