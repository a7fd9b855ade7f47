/*
 * Declares a singleton LocaleIcon using the literal '+' as its AwesomeFont glyph.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

object Plus : LocaleIcon(IconResource.AwesomeFont('+'))
