/*
 * Declares a singleton LocaleIcon whose glyph is an AwesomeFont character.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

object Pen : LocaleIcon(IconResource.AwesomeFont('\uf040'))
