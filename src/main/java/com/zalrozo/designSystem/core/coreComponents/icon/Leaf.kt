/*
 * Defines Leaf as a single glyph drawn with the awesomeIconsFont family.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

object Leaf: LocaleIcon(IconResource.AwesomeFont('\uf06c'))
