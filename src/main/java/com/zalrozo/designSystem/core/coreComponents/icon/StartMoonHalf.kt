/*
 * Declares a singleton LocaleIcon backed by the drawable resource ic_moon_left_half.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

import com.zalrozo.locale.core.designSystem.core.R

object StartMoonHalf : LocaleIcon(IconResource.Drawable(R.drawable.ic_moon_left_half))
