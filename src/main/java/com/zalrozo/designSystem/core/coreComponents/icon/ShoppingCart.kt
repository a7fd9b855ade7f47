/*
 * Defines a singleton LocaleIcon that wraps one AwesomeFont character.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

object ShoppingCart : LocaleIcon(IconResource.AwesomeFont('\uf07a'))
