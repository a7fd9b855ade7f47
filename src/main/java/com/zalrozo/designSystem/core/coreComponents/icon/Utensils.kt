/*
 * Defines a singleton LocaleIcon drawn from a single AwesomeFont glyph.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

object Utensils : LocaleIcon(IconResource.AwesomeFont('\uf2e7'))
