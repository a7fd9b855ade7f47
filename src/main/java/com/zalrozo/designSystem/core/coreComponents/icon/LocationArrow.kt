/*
 * Defines LocationArrow as a single glyph drawn with the awesomeIconsFont family.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

object LocationArrow: LocaleIcon(IconResource.AwesomeFont('\uf124'))
