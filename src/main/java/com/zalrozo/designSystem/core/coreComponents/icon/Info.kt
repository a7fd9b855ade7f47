/*
 * Defines Info as a single glyph drawn with the awesomeIconsFont family.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

object Info: LocaleIcon(IconResource.AwesomeFont('\uf05a'))
