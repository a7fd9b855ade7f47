/*
 * Defines LocaleBrand as an icon drawn from a bundled drawable resource.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

import com.zalrozo.locale.core.designSystem.core.R

object LocaleBrand : LocaleIcon(IconResource.Drawable(R.drawable.ic_locale_nameless_logo))
