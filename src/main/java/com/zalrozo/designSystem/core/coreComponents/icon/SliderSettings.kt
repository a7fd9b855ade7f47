/*
 * Declares one shared LocaleIcon object built from an AwesomeFont glyph.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

object SliderSettings : LocaleIcon(IconResource.AwesomeFont('\uf3f1'))
