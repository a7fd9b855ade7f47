/*
 * Declares a singleton LocaleIcon that wraps one AwesomeFont character.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

object UserNotChecked : LocaleIcon(IconResource.AwesomeFont('\uf235'))
