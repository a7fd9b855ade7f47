/*
 * Declares a singleton LocaleIcon built from one AwesomeFont glyph.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

object TriangleExclamation : LocaleIcon(IconResource.AwesomeFont('\uf071'))
