/*
 * Provides a single shared LocaleIcon backed by an AwesomeFont character.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

object User : LocaleIcon(IconResource.AwesomeFont('\uf406'))
