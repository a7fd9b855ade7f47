/*
 * Declares a singleton LocaleIcon backed by the drawable resource ic_visa.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

import com.zalrozo.locale.core.designSystem.core.R

object Visa : LocaleIcon(IconResource.Drawable(R.drawable.ic_visa))
