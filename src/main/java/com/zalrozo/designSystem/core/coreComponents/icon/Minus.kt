/*
 * Defines Minus as a single glyph drawn with the awesomeIconsFont family.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

object Minus: LocaleIcon(IconResource.AwesomeFont('\uf068'))
