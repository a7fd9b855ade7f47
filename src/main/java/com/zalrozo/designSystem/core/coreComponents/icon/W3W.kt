/*
 * Declares a singleton LocaleIcon backed by the drawable resource ic_w3w.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

import com.zalrozo.locale.core.designSystem.core.R

object W3W : LocaleIcon(IconResource.Drawable(R.drawable.ic_w3w))
