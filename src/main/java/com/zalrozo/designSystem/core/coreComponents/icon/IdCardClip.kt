/*
 * Defines IdCardClip as a single glyph drawn with the awesomeIconsFont family.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

object IdCardClip: LocaleIcon(IconResource.AwesomeFont('\uF47F'))
