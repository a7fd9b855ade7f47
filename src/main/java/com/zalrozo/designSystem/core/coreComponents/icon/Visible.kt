/*
 * Provides one shared LocaleIcon object whose glyph is an AwesomeFont character.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

object Visible : LocaleIcon(IconResource.AwesomeFont('\uf06e'))
