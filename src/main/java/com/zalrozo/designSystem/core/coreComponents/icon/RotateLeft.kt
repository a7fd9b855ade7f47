/*
 * Defines one LocaleIcon object whose source is an AwesomeFont character.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

object RotateLeft : LocaleIcon(IconResource.AwesomeFont('\uf2ea'))
