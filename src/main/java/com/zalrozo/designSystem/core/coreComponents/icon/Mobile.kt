/*
 * Defines Mobile as a single glyph drawn with the awesomeIconsFont family.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

object Mobile: LocaleIcon(IconResource.AwesomeFont('\uF3CE'))
