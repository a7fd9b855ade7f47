/*
 * Shared icon instance that gives LocaleIcon the ic_american_express drawable resource as its
 * source.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

import androidx.compose.runtime.Immutable
import com.zalrozo.locale.core.designSystem.core.R

@Immutable
object AmericanExpress : LocaleIcon(resource = IconResource.Drawable(R.drawable.ic_american_express))
