/*
 * Declares one shared LocaleIcon object backed by an AwesomeFont character.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

object PinOutline : LocaleIcon(IconResource.AwesomeFont('\uf041'))
