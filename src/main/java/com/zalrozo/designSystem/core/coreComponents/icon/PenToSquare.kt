/*
 * Provides one shared LocaleIcon instance built from an AwesomeFont glyph.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

object PenToSquare : LocaleIcon(IconResource.AwesomeFont('\uf044'))
