/*
 * Defines one LocaleIcon object drawn from a single AwesomeFont character.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

object Trash : LocaleIcon(IconResource.AwesomeFont('\uf1f8'))
