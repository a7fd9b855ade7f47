/*
 * Defines a singleton LocaleIcon that renders a single AwesomeFont character.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

object PhoneFlip : LocaleIcon(IconResource.AwesomeFont('\uf879'))
