/*
 * Declares a singleton LocaleIcon backed by a single AwesomeFont glyph.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

object Search : LocaleIcon(IconResource.AwesomeFont('\uf002'))
