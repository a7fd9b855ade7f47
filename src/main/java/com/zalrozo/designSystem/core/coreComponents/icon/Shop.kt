/*
 * Provides one shared LocaleIcon instance drawn from an AwesomeFont character.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

object Shop : LocaleIcon(IconResource.AwesomeFont('\uf54f'))
