/*
 * Defines one LocaleIcon object built from a single AwesomeFont character.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

object Wallet : LocaleIcon(IconResource.AwesomeFont('\uf555'))
