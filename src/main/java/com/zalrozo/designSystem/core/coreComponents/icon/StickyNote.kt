/*
 * Provides one shared LocaleIcon instance whose glyph is an AwesomeFont character.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

object StickyNote : LocaleIcon(IconResource.AwesomeFont('\uf249'))
