/*
 * Defines Lock as a single glyph drawn with the awesomeIconsFont family.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

object Lock: LocaleIcon(IconResource.AwesomeFont('\uf023'))
