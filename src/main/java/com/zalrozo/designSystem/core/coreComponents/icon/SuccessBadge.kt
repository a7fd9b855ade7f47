/*
 * Declares a singleton LocaleIcon backed by the drawable resource ic_success_badge.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

import com.zalrozo.locale.core.designSystem.core.R

object SuccessBadge : LocaleIcon(IconResource.Drawable(R.drawable.ic_success_badge))
