/*
 * Defines NotVisible as a single glyph drawn with the awesomeIconsFont family.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

object NotVisible: LocaleIcon(IconResource.AwesomeFont('\uf070'))
