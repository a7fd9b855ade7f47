/*
 * Defines LabeledLocaleBrand as an icon drawn from a bundled drawable resource.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

import com.zalrozo.locale.core.designSystem.core.R

object LabeledLocaleBrand : LocaleIcon(IconResource.Drawable(R.drawable.ic_locale_labeled_logo))
