/*
 * Provides one shared LocaleIcon instance built from an AwesomeFont character.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

object UserPlus : LocaleIcon(IconResource.AwesomeFont('\uf234'))
