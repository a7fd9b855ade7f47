/*
 * Declares one shared LocaleIcon object drawn from an AwesomeFont character.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

object Note : LocaleIcon(IconResource.AwesomeFont('\uf0c5'))
